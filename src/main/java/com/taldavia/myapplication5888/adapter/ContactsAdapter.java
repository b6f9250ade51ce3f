/*
 * Lists member contacts with an avatar, a nickname, a phone name and a follow button whose label
 * follows each row's follow state. Tapping a row passes its position to the OnItemClickListener,
 * if one is set. Tapping the button sends one focuseUser request through RemoteRepository. On
 * success it changes the bean's follow state and label, and when userId is the signed-in user it
 * posts an EventBus Message so other screens can refresh. The signed-in user's own row shows an
 * enter icon instead of the button.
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
import com.taldavia.myapplication5888.bean.ContactsBean;
import com.taldavia.myapplication5888.bean.FocusBean;
import com.taldavia.myapplication5888.bean.Message;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.util.UserInfoUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.ViewHolder> {

    public Context context;
    public List<ContactsBean.ResultBean> data;
    /**
     * Request parameters reused by every follow tap; the map is cleared before each request so it
     * carries only the one member id.
     */
    public HashMap<String, Object> focusMap = new HashMap<>();
    public OnItemClickListener onItemClickListener;
    /**
     * Compared with the signed-in user to decide whether follow changes are announced over
     * EventBus.
     */
    public int userId;//点击用户id

    public ContactsAdapter(Context context, List<ContactsBean.ResultBean> data, int userId) {
        this.context = context;
        this.data = data;
        this.userId = userId;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnItemClickListener {
        void itemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final ContactsBean.ResultBean memberFansListBean = data.get(position);
        // Avatar, nickname and phone name are set only when they are non-empty.
        if (!TextUtils.isEmpty(memberFansListBean.getPhoto())) {
            GlideUtil.loadCircleImage(context, memberFansListBean.getPhoto(), holder.userIcon);
        }
        if (!TextUtils.isEmpty(memberFansListBean.getNick())) {
            holder.userName.setText(memberFansListBean.getNick());
        }
        if (!TextUtils.isEmpty(memberFansListBean.getPhoneName())) {
            holder.userIntor.setText("名字：" + memberFansListBean.getPhoneName());
        }
        if (UserInfoUtil.getInstance().isSelf(memberFansListBean.getId())) {
            holder.focusText.setVisibility(View.GONE);
            holder.enterSelf.setVisibility(View.VISIBLE);
        } else {
            holder.focusText.setVisibility(View.VISIBLE);
            holder.enterSelf.setVisibility(View.GONE);
            // Follow state 1 reads as not followed, 2 as followed and 3 as mutual; any other value
            // shows the same follow label as 1. Every state leaves the button selected.
            if (memberFansListBean.getMemberFollowState() == 1) {
                holder.focusText.setText("关注");
                holder.focusText.setSelected(true);
            } else if (memberFansListBean.getMemberFollowState() == 2) {
                holder.focusText.setText("已关注");
                holder.focusText.setSelected(true);
            } else if (memberFansListBean.getMemberFollowState() == 3) {
                holder.focusText.setText("相互关注");
                holder.focusText.setSelected(true);
            } else {
                holder.focusText.setText("关注");
                holder.focusText.setSelected(true);
            }
        }
        // The delete-fan icon is always hidden in this list.
        holder.deleteFens.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.itemClick(position);
                }
            }
        });
        holder.focusText.setOnClickListener(new View.OnClickListener() {
            // Remembers, for this listener, that the row was mutual before an unfollow, so
            // following again restores state 3 instead of 2. A new listener is created on each
            // bind, so after the row is rebound the flag starts as false again.
            public boolean isXianghu = false;

            @SuppressLint("CheckResult")
            @Override
            public void onClick(View view) {
                focusMap.clear();
                focusMap.put("FollowMemberid", memberFansListBean.getId());
                // The same request is sent for both follow and unfollow; the success callback
                // decides which one happened from the bean's current state.
                RemoteRepository.getInstance().focuseUser(focusMap).subscribeWith(new DefaultDisposableSubscriber<FocusBean>() {
                    @Override
                    public void success(FocusBean focusBean) {
                        ToastUtil.showToast(focusBean.getMsg());
                        // Example: a row in state 3 is tapped, sets isXianghu and drops to 1
                        // showing 关注; tapped again, it returns to 3 showing 相互关注. A row that
                        // started at 2 has isXianghu false, so it returns to 2.
                        if (memberFansListBean.getMemberFollowState() == 1) {
                            if (isXianghu) {
                                holder.focusText.setText("相互关注");
                                memberFansListBean.setMemberFollowState(3);
                            } else {
                                memberFansListBean.setMemberFollowState(2);
                                holder.focusText.setText("已关注");
                            }
                            holder.focusText.setSelected(true);
                            // Posts addFocus only when the list belongs to the signed-in user.
                            if (UserInfoUtil.getInstance().isSelf(userId)) {
                                Message message = new Message();
                                message.setStr("addFocus");
                                EventBus.getDefault().post(message);
                            }
                        } else if (memberFansListBean.getMemberFollowState() == 2 || memberFansListBean.getMemberFollowState() == 3) {
                            if (memberFansListBean.getMemberFollowState() == 3) {
                                isXianghu = true;
                            }
                            memberFansListBean.setMemberFollowState(1);
                            holder.focusText.setText("关注");
                            holder.focusText.setSelected(true);
                            if (UserInfoUtil.getInstance().isSelf(userId)) {
                                Message message = new Message();
                                // deleteFocus mirrors addFocus for an unfollow, under the same
                                // signed-in check.
                                message.setStr("deleteFocus");
                                EventBus.getDefault().post(message);
                            }
                        }
                    }
                });
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.item_focus, null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final CircleImageView userIcon;
        public final TextView userName;
        public final TextView userIntor;
        public final TextView focusText;
        public final ImageView deleteFens; //删除粉丝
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
