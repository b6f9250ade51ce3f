/*
 * Renders each comment or reply notification as a row of the shared item_mine_message layout. The
 * caller's list feeds onBindVH, which fills the avatar, name and optional picture, and styles the
 * content through WeiBoContentTextUtil. The time line combines a per-type action phrase with the
 * time. A tap on an "@" mention is matched against the item's mentioned members to open that
 * member's profile. The avatar strip that the layout provides is always hidden here.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.MineMessageMemberReplyMessagesBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.WeiBoContentTextUtil;
import com.taldavia.myapplication5888.view.activity.LookUserActivity;
import com.shehuan.niv.NiceImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MineMessageCommentAdapter extends BaseRecyclerAdapter<MineMessageCommentAdapter.ViewHolder> {
    /**
     * Used for inflating rows, loading images and starting profile screens from click callbacks.
     */
    public Context context;
    /**
     * Holds the caller's list, not a copy, so it must be non-null and changes to it show here once
     * the adapter is notified.
     */
    public List<MineMessageMemberReplyMessagesBean.ResultBean> data;

    public MineMessageCommentAdapter(Context context, List<MineMessageMemberReplyMessagesBean.ResultBean> messageCommentBeans) {
        this.context = context;
        this.data = messageCommentBeans;
    }

    @Override
    public int getItemCount() {
        // A null list would throw here, since no empty fallback is applied.
        return data.size();
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the row root's own layout_* attributes are not resolved
        // against the RecyclerView.
        ViewHolder holder = new ViewHolder(View.inflate(context, R.layout.item_mine_message, null));
        return holder;
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        // Comment rows never use the layout's avatar strip, so it is hidden on every bind,
        // including on recycled holders.
        holder.parentView.setVisibility(View.GONE);
        final MineMessageMemberReplyMessagesBean.ResultBean resultBean = data.get(position);
        String addTime = resultBean.getAddTime();
        String addUserName = resultBean.getAddUserName();
        String addUserPhoto = resultBean.getAddUserPhoto();
        String content = resultBean.getContent();
        String picture = resultBean.getPicture();
        int type = resultBean.getType();
        holder.userName.setText(addUserName);
        // A missing photo clears the drawable so that a recycled row does not keep the previous
        // user's avatar.
        if (!TextUtils.isEmpty(addUserPhoto)) {
            GlideUtil.loadCircleImage(context,addUserPhoto,holder.userIcon);
        }else {
            holder.userIcon.setImageDrawable(null);
        }
        // The picture view is shown or hidden on every bind for the same recycling reason.
        if (!TextUtils.isEmpty(picture)){
            holder.imaIcon.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(context,picture,holder.imaIcon);
        }else {
            holder.imaIcon.setVisibility(View.GONE);
        }
        // A fresh helper is made per bind, so each row's click callback captures only its own
        // resultBean.
        WeiBoContentTextUtil textUtil = new WeiBoContentTextUtil();
        SpannableStringBuilder spanTopic = textUtil.getWeiBoContent(content, context, holder.contentText, "#2db42a", "#66508cee");
        textUtil.setTopicOrAtClickListener(new WeiBoContentTextUtil.TopicOrAtClickListener() {
            @Override
            public void topicOrAtClick(String name, int type) {
                // Only type 1 (a mention) is handled, and other types are ignored. The clicked
                // text is compared with "@" plus each mentioned nick, and the first match opens
                // that member's profile. A null mention list or no match does nothing.
                if (type == 1) {
                    //@好友
                    List<MineMessageMemberReplyMessagesBean.ResultBean.CallMemberListsBean> callMemberLists = resultBean.getCallMemberLists();
                    if(callMemberLists!=null) {
                        for (MineMessageMemberReplyMessagesBean.ResultBean.CallMemberListsBean callMemberListsBean : callMemberLists) {
                            String itemName = "@" + callMemberListsBean.getNick();
                            if (itemName.equals(name)) {
                                LookUserActivity.start(context,callMemberListsBean.getMemberId());
                                break;
                            }
                        }
                    }
                }
            }
        });
        holder.contentText.setText(spanTopic);

        // Each known type maps to its own phrase, followed by two spaces and addTime. For example,
        // type 8 gives the reply phrase, two spaces, then the time. Any other type leaves msg
        // empty, so the time line shows nothing, not even the time.
        String msg = "";
        if (type==2){
            msg = "评论了你的动态  " + addTime;
        }else if (type==3){
            msg = "评论了你的视频  " + addTime;
        }else if (type==6){
            msg = "回复了你的动态的评论  " + addTime;
        }else if (type==7){
            msg = "回复了你的视频的评论  " + addTime;
        }else if (type==8){
            msg = "回复了你的评论  " + addTime;
        }else if (type == 10){
            msg = "评论了你的回答  " + addTime;
        }else if (type == 11){
            msg = "回复了回答的你的评论  " + addTime;
        }
        holder.timeText.setText(msg);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final CircleImageView userIcon;
        public final TextView userName;
        public final TextView contentText;
        public final TextView timeText;
        public final NiceImageView imaIcon;
        public final LinearLayout parentView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            userIcon = itemView.findViewById(R.id.user_icon);
            userName = itemView.findViewById(R.id.user_name);
            contentText = itemView.findViewById(R.id.content_text);
            timeText = itemView.findViewById(R.id.time_text);
            imaIcon = itemView.findViewById(R.id.ima_icon);
            parentView = itemView.findViewById(R.id.parent_view);
        }
    }
}
