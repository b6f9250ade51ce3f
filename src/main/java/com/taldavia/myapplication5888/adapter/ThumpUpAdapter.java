/*
 * Lists members from MemberThumbsUpMoreBean results with avatar, nickname and remark, plus a
 * follow button whose label and selected state come from MemberFollowState (1, 2 or 3). The
 * current user's own row hides the button and shows the enter_self icon instead. Tapping the
 * button sends focuseUser with the row's member id; on success the bean's state and the button are
 * updated in place, and an EventBus Message carrying "addFocus" or "deleteFocus" is posted. No row
 * is redrawn by the adapter after a toggle, so the button text set in the callback is what the
 * user sees.
 */
package com.taldavia.myapplication5888.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.FocusBean;
import com.taldavia.myapplication5888.bean.MemberThumbsUpMoreBean;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.util.UserInfoUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ThumpUpAdapter extends BaseRecyclerAdapter<ThumpUpAdapter.ViewHolder> {

    public List<MemberThumbsUpMoreBean.ResultBean> data;

    public Context context;

    /**
     * One request map shared by all rows; each click clears it and puts only FollowMemberid, so a
     * request starts with just the tapped row's member id.
     */
    public HashMap<String, Object> focusMap = new HashMap<>();

    public ThumpUpAdapter(Context context, List<MemberThumbsUpMoreBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        MemberThumbsUpMoreBean.ResultBean resultItemBean = data.get(position);

        // Avatar, nickname and remark are each set only when non-empty, so a recycled row keeps
        // the previous member's value for an empty field.
        if (!TextUtils.isEmpty(resultItemBean.getPhoto())) {

            GlideUtil.loadCircleImage(context, resultItemBean.getPhoto(), holder.userIcon);
        }


        if (!TextUtils.isEmpty(resultItemBean.getNick())) {

            holder.userName.setText(resultItemBean.getNick());
        }

        if (!TextUtils.isEmpty(resultItemBean.getRemark())) {

            holder.userIntor.setText(resultItemBean.getRemark());
        }
        //  MemberFollowState 1=未关注，2=已关注，3=相互关注
        //判断是不是自己
        if (UserInfoUtil.getInstance().isSelf(resultItemBean.getMemberId())) {
            holder.focusText.setVisibility(View.GONE);
            holder.enterSelf.setVisibility(View.VISIBLE);
        } else {

            holder.focusText.setVisibility(View.VISIBLE);
            holder.enterSelf.setVisibility(View.GONE);

            // A state other than 1, 2 or 3 leaves the button's text and selection as the recycled
            // view had them.
            if (resultItemBean.getMemberFollowState() == 1) {

                holder.focusText.setText("关注");

                holder.focusText.setSelected(false);
            } else if (resultItemBean.getMemberFollowState() == 2) {

                holder.focusText.setText("已关注");

                holder.focusText.setSelected(true);

            } else if (resultItemBean.getMemberFollowState() == 3) {

                holder.focusText.setText("相互关注");
                holder.focusText.setSelected(true);

            }

        }


        // The delete icon from the shared item_focus layout is hidden on every row of this list.
        holder.deleteFens.setVisibility(View.GONE);
        holder.focusText.setOnClickListener(new View.OnClickListener() {

            // Belongs to the listener made during this bind, so it lasts across taps until the row
            // is rebound, when a new listener starts it at false. It records that the row was
            // mutual (3) before an unfollow, so that following again restores 3 instead of 2.
            public boolean isXianghu = false;

            @SuppressLint("CheckResult")
            @Override
            public void onClick(View v) {

                focusMap.clear();
                focusMap.put("FollowMemberid", resultItemBean.getMemberId());
                // The direction of the toggle is read from the bean when the response arrives.
                // Example: state 3, tap: isXianghu becomes true and state becomes 1; tap again:
                // the 1-branch sees isXianghu and sets state 3 with the mutual label.
                RemoteRepository.getInstance().focuseUser(focusMap).subscribeWith(new DefaultDisposableSubscriber<FocusBean>() {
                    @Override
                    public void success(FocusBean focusBean) {

                        // The server's message is shown first, whichever way the follow state then
                        // changes.
                        ToastUtil.showToast(focusBean.getMsg());
                        if (resultItemBean.getMemberFollowState() == 1) {

                            if (isXianghu) {
                                holder.focusText.setText("相互关注");

                                resultItemBean.setMemberFollowState(3);
                            } else {
                                resultItemBean.setMemberFollowState(2);
                                holder.focusText.setText("已关注");
                            }
                            holder.focusText.setSelected(true);

                            // The message is only posted when the row's member is not the current
                            // user.
                            if (!UserInfoUtil.getInstance().isSelf(resultItemBean.getMemberId())) {

                                Message message = new Message();
                                message.setStr("addFocus");
                                EventBus.getDefault().post(message);
                            }

                        } else if (resultItemBean.getMemberFollowState() == 2 || resultItemBean.getMemberFollowState() == 3) {
                            // Must be noted before the state is overwritten with 1, otherwise the
                            // mutual state would be lost for the next follow.
                            if (resultItemBean.getMemberFollowState() == 3) {
                                isXianghu = true;
                            }
                            resultItemBean.setMemberFollowState(1);
                            holder.focusText.setText("关注");
                            holder.focusText.setSelected(false);

                            if (!UserInfoUtil.getInstance().isSelf(resultItemBean.getMemberId())) {

                                Message message = new Message();
                                message.setStr("deleteFocus");
                                EventBus.getDefault().post(message);
                            }

                        }
                    }
                });

            }
        });
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the root view gets no layout params from the
        // RecyclerView here.
        return new ViewHolder(View.inflate(context, R.layout.item_focus, null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final CircleImageView userIcon;
        public final TextView userName;
        public final TextView userIntor;
        public final TextView focusText;
        public final ImageView deleteFens;
        public final ImageView enterSelf;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            userIcon = itemView.findViewById(R.id.user_icon);
            userName = itemView.findViewById(R.id.user_name);
            userIntor = itemView.findViewById(R.id.user_intor);
            focusText = itemView.findViewById(R.id.focuse_text);
            deleteFens = itemView.findViewById(R.id.delete_fens);
            enterSelf = itemView.findViewById(R.id.enter_self);

        }
    }
}
