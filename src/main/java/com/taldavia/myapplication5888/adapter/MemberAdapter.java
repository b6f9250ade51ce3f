/*
 * Binds a list of member rows, each with an avatar, nickname, remark and a follow button, and
 * sends a follow request to the server when that button is tapped. onBindVH fills the views from
 * the bean at that position and picks the button's text and selected state from the bean's follow
 * state (1, 2 or 3). The click listener posts the member id through RemoteRepository. On success
 * it updates that same bean's state, and it updates the button only if the holder still shows that
 * bean. The shared focusMap is cleared and refilled on each click, so it only ever carries the
 * latest request's parameters.
 */
package com.taldavia.myapplication5888.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.FocusAndFensBean;
import com.taldavia.myapplication5888.bean.FocusBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.util.UserInfoUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;

public class MemberAdapter extends BaseRecyclerAdapter<MemberAdapter.ViewHolder> {
    /**
     * Used to inflate rows and to load avatars through GlideUtil.
     */
    public Context context;
    /**
     * Rows are read by position, and getItemCount calls size on this list directly, so it must be
     * non-null.
     */
    public List<FocusAndFensBean.ResultBean> data;
    /**
     * Request parameters for focuseUser, shared by every row and rebuilt on each tap.
     */
    public HashMap<String, Object> focusMap = new HashMap<>();

    /**
     * 构造
     */
    public MemberAdapter(Context context, List<FocusAndFensBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.item_member, null));
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        FocusAndFensBean.ResultBean memberFansListBean = data.get(position);

        // When the photo is empty no image is loaded, so a recycled holder keeps the avatar its
        // previous row set.
        if (!(TextUtils.isEmpty(memberFansListBean.getPhoto()))) {
            GlideUtil.loadCircleImage(context, memberFansListBean.getPhoto(), holder.userIcon);
        }
        // An empty nickname or remark is written as an empty string so text from a recycled row
        // does not linger.
        if (!TextUtils.isEmpty(memberFansListBean.getNick())) {
            holder.userName.setText(memberFansListBean.getNick());
        } else {
            holder.userName.setText("");
        }
        if (!TextUtils.isEmpty(memberFansListBean.getRemark())) {
            holder.userIntor.setText(memberFansListBean.getRemark());
        } else {
            holder.userIntor.setText("");
        }
        // On the signed-in member's own row the follow button is hidden and the enter-self icon is
        // shown in its place.
        if (UserInfoUtil.getInstance().isSelf(memberFansListBean.getMemberId())) {
            holder.focusText.setVisibility(View.GONE);
            holder.enterSelf.setVisibility(View.VISIBLE);
        } else {
            holder.focusText.setVisibility(View.VISIBLE);
            holder.enterSelf.setVisibility(View.GONE);
            // State 1 shows an unselected button, while states 2 and 3 show a selected one with
            // different labels. Any other state leaves the text and selection as the recycled view
            // last had them.
            if (memberFansListBean.getMemberFollowState() == 1) {
                holder.focusText.setText("关注");
                holder.focusText.setSelected(false);
            } else if (memberFansListBean.getMemberFollowState() == 2) {
                holder.focusText.setText("已关注");
                holder.focusText.setSelected(true);
            } else if (memberFansListBean.getMemberFollowState() == 3) {
                holder.focusText.setText("相互关注");
                holder.focusText.setSelected(true);
            }
        }


        holder.focusText.setOnClickListener(new View.OnClickListener() {
            // Lives in this listener instance, so it carries over between taps on the same binding
            // and is reset when the row is rebound, since each bind creates a new listener.
            public boolean isXianghu = false;

            @SuppressLint("CheckResult")
            @Override
            public void onClick(View v) {
                focusMap.clear();
                focusMap.put("FollowMemberid", memberFansListBean.getMemberId());

                RemoteRepository.getInstance().focuseUser(focusMap).subscribeWith(new DefaultDisposableSubscriber<FocusBean>() {

                    @Override
                    public void success(FocusBean focusBean) {
                        ToastUtil.showToast(focusBean.getMsg());
                        // The request is asynchronous, so by the time it returns this holder may
                        // have been recycled for another row.
                        int pos = holder.getAdapterPosition();
                        // bound is true only if the holder still has a valid position and that
                        // position holds the very same bean object (a reference comparison).
                        // Otherwise only the bean is updated, and the views are left alone for
                        // whichever row now uses them.
                        boolean bound = pos != RecyclerView.NO_POSITION && pos < data.size()
                                && data.get(pos) == memberFansListBean;
                        // Example: state 1 with isXianghu false becomes 2. Tapping from state 3
                        // sets isXianghu and moves to state 1, so a further tap on the same
                        // binding returns to state 3.
                        if (memberFansListBean.getMemberFollowState() == 1) {
                            if (isXianghu) {
                                if (bound) holder.focusText.setText("相互关注");
                                memberFansListBean.setMemberFollowState(3);
                            } else {
                                memberFansListBean.setMemberFollowState(2);
                                if (bound) holder.focusText.setText("已关注");
                            }
                            if (bound) holder.focusText.setSelected(true);
                        } else if (memberFansListBean.getMemberFollowState() == 2
                                || (memberFansListBean.getMemberFollowState() == 3)) {
                            // Read before the state is overwritten with 1, so the earlier state 3
                            // is not lost.
                            if (memberFansListBean.getMemberFollowState() == 3) {
                                isXianghu = true;
                            }
                            memberFansListBean.setMemberFollowState(1);
                            if (bound) holder.focusText.setText("关注");
                            if (bound) holder.focusText.setSelected(false);
                        }
                    }
                });
            }
        });


    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final CircleImageView userIcon;
        public final TextView userName;
        public final TextView userIntor;
        public final TextView focusText;
        public final ImageView enterSelf;

        public ViewHolder(@NonNull final View itemView) {
            super(itemView);

            userIcon = itemView.findViewById(R.id.user_icon);
            userName = itemView.findViewById(R.id.user_name);
            userIntor = itemView.findViewById(R.id.user_intor);
            focusText = itemView.findViewById(R.id.focuse_text);
            enterSelf = itemView.findViewById(R.id.enter_self);
        }
    }

}
