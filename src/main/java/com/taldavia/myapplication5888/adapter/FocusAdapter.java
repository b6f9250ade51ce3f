/*
 * Lists users for a follow or follower screen, one row per FocusAndFensBean.ResultBean with
 * avatar, nickname, remark and a follow button. The button reflects memberFollowState 1, 2 or 3.
 * On the current user's own row the enterSelf icon replaces the button. Tapping the button sends
 * focuseUser through RemoteRepository. On success the bean's state is changed in place, and when
 * the list belongs to the current user an EventBus Message reports the added or removed follow.
 * Row taps and the delete button are passed with the row position to listeners set by the caller.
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
import com.taldavia.myapplication5888.bean.FocusAndFensBean;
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

public class FocusAdapter extends RecyclerView.Adapter<FocusAdapter.ViewHolder> {


    public Context context;
    public List<FocusAndFensBean.ResultBean> data;
    /**
     * Id of the user whose list is shown; compared with the current user to decide on the delete
     * button and the EventBus messages.
     */
    public int userId;
    /**
     * True when the list holds followers rather than followed users; only then can rows show the
     * delete button.
     */
    public boolean isFens;
    public OnItemClickListener onItemClickListener;
    public DeleteFensListener deleteFensListener;
    /**
     * Request parameters shared by every click; cleared before each request so only one
     * FollowMemberid is sent.
     */
    public HashMap<String, Object> focusMap = new HashMap<>();

    public FocusAdapter(Context context, List<FocusAndFensBean.ResultBean> data, int userId, boolean isFens) {
        this.context = context;
        this.data = data;
        this.userId = userId;
        this.isFens = isFens;
    }


    @Override
    public int getItemCount() {
        // The list must be non-null, as it is read without a null check.
        return data.size();
    }

    public void setDeleteFensListener(DeleteFensListener deleteFensListener) {
        this.deleteFensListener = deleteFensListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FocusAndFensBean.ResultBean memberFansListBean = data.get(position);
        if (!TextUtils.isEmpty(memberFansListBean.getPhoto()))
            GlideUtil.loadCircleImage(context, memberFansListBean.getPhoto(), holder.userIcon);
        if (!TextUtils.isEmpty(memberFansListBean.getNick())) holder.userName.setText(memberFansListBean.getNick());
        else holder.userName.setText("");
        if (!TextUtils.isEmpty(memberFansListBean.getRemark())) holder.userIntor.setText(memberFansListBean.getRemark());
        else holder.userIntor.setText("");


        if (UserInfoUtil.getInstance().isSelf(memberFansListBean.getMemberId())) {
            holder.focusText.setVisibility(View.GONE);
            holder.enterSelf.setVisibility(View.VISIBLE);
        } else {
            holder.focusText.setVisibility(View.VISIBLE);
            holder.enterSelf.setVisibility(View.GONE);
            // A state other than 1, 2 or 3 leaves the button text and selection as they were.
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


        // Delete is shown only on the current user's own follower list.
        if (UserInfoUtil.getInstance().isSelf(userId)) {
            if (isFens) holder.deleteFens.setVisibility(View.VISIBLE);
            else holder.deleteFens.setVisibility(View.GONE);
        } else holder.deleteFens.setVisibility(View.GONE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when this row was bound.
                if (onItemClickListener != null) onItemClickListener.itemClick(position);
            }
        });
        holder.deleteFens.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteFensListener != null) deleteFensListener.deleteFens(position);
            }
        });


        // The tag records which bean this holder shows, so the network callback below can tell
        // whether the holder was rebound in the meantime.
        holder.focusText.setTag(memberFansListBean);
        holder.focusText.setOnClickListener(new View.OnClickListener() {
            // Set when a mutual follow (state 3) is undone, so that following again through the
            // same listener restores 3 rather than 2. Each bind creates a new listener, so the
            // flag is lost when the row is rebound.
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
                                // False when the holder now shows another bean; that bean is still
                                // updated, but the view is left alone.
                                boolean bound = holder.focusText.getTag() == memberFansListBean;
                                // State 1 here means the request just sent was a follow; e.g. 3,
                                // then unfollow gives 1 with isXianghu set, then follow again
                                // gives 3.
                                if (memberFansListBean.getMemberFollowState() == 1) {
                                    if (isXianghu) {
                                        if (bound) holder.focusText.setText("相互关注");
                                        memberFansListBean.setMemberFollowState(3);
                                    } else {
                                        memberFansListBean.setMemberFollowState(2);
                                        if (bound) holder.focusText.setText("已关注");
                                    }
                                    if (bound) holder.focusText.setSelected(true);
                                    if (UserInfoUtil.getInstance().isSelf(userId)) {
                                        Message message = new Message();
                                        message.setStr("addFocus");
                                        EventBus.getDefault().post(message);
                                    }
                                } else if (memberFansListBean.getMemberFollowState() == 2 ||
                                        memberFansListBean.getMemberFollowState() == 3) {

                                    // The mutual state is noted before the state is overwritten
                                    // with 1.
                                    if (memberFansListBean.getMemberFollowState() == 3) {
                                        isXianghu = true;
                                    }
                                    memberFansListBean.setMemberFollowState(1);
                                    if (bound) holder.focusText.setText("关注");
                                    if (bound) holder.focusText.setSelected(false);
                                    // Only a list owned by the current user posts the message, so
                                    // subscribers hear of follow changes the current user made
                                    // from their own list.
                                    if (UserInfoUtil.getInstance().isSelf(userId)) {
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

    @NonNull
    @Override
    public FocusAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the item root's layout size attributes are not applied
        // from a parent.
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
            userIcon = (CircleImageView) itemView.findViewById(R.id.user_icon);
            userName = (TextView) itemView.findViewById(R.id.user_name);
            userIntor = (TextView) itemView.findViewById(R.id.user_intor);
            focusText = (TextView) itemView.findViewById(R.id.focuse_text);
            deleteFens = (ImageView) itemView.findViewById(R.id.delete_fens);
            enterSelf = (ImageView) itemView.findViewById(R.id.enter_self);
        }
    }


    /**
     * Receives the bind-time position of the tapped row.
     */
    public interface OnItemClickListener {
        void itemClick(int position);
    }

    /**
     * Receives the bind-time position of the row whose delete icon was tapped.
     */
    public interface DeleteFensListener {
        void deleteFens(int position);
    }
}
