/*
 * Renders like notifications as rows of the shared item_mine_message layout. onBindVH writes the
 * content, prefixed with the total count when more than one member liked, then the optional
 * picture, the liker's avatar, the name and the time. For grouped likes it rebuilds a strip of
 * member avatars inside parentView, each opening that member's profile. When there are more than
 * three members, the strip also gets a "more" icon that opens ThumpUpActivity. The avatar and name
 * of the row both open the adder's profile.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.MineMessageThumpUpBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.ScreenTools;
import com.taldavia.myapplication5888.view.activity.LookUserActivity;
import com.taldavia.myapplication5888.view.activity.ThumpUpActivity;
import com.shehuan.niv.NiceImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MineMessageFavoriteAdapter extends BaseRecyclerAdapter<MineMessageFavoriteAdapter.ViewHolder> {
    public Context context;
    /**
     * Holds the caller's list, not a copy, and must be non-null for getItemCount.
     */
    public List<MineMessageThumpUpBean.ResultBean> data;

    public MineMessageFavoriteAdapter(Context context, List<MineMessageThumpUpBean.ResultBean> messageFavoriteBeans) {
        this.context = context;
        this.data = messageFavoriteBeans;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the row root's layout_* attributes are not applied against
        // the RecyclerView.
        ViewHolder holder = new ViewHolder(View.inflate(context, R.layout.item_mine_message, null));
        return holder;
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        final MineMessageThumpUpBean.ResultBean resultBean = data.get(position);
        String addTime = resultBean.getAddTime();
        String addUserName = resultBean.getAddUserName();
        String addUserPhoto = resultBean.getAddUserPhoto();
        String content = resultBean.getContent();
        String picture = resultBean.getPicture();
        final List<MineMessageThumpUpBean.ResultBean.MemberListBean> memberList = resultBean.getMemberList();
        // memberListCount drives the prefix and the strip's visibility, while memberList drives
        // which avatars appear, so the two can disagree.
        int memberListCount = resultBean.getMemberListCount();
        // Example: with a count of 5, the text becomes "等5人" followed by the original content.
        // With a count of 1 or less, the content is shown unchanged.
        if (memberListCount>1){
            content = "等"+memberListCount+"人"+content;
            holder.contentText.setText(content);
        }else {
            holder.contentText.setText(content);
        }

        if (!TextUtils.isEmpty(picture)){
            holder.imaIcon.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(context,picture,holder.imaIcon);
        }else {
            holder.imaIcon.setVisibility(View.GONE);
        }

        // Clearing the drawable keeps a recycled holder from showing a previous avatar, and the
        // empty name and time texts below do the same.
        if (!TextUtils.isEmpty(addUserPhoto)) {
            GlideUtil.loadCircleImage(context,addUserPhoto,holder.userIcon);
        } else {
            holder.userIcon.setImageDrawable(null);
        }
        if (!TextUtils.isEmpty(addUserName)) {
            holder.userName.setText(addUserName);
        } else {
            holder.userName.setText("");
        }

        if (!TextUtils.isEmpty(addTime)) {
            holder.timeText.setText(addTime);
        } else {
            holder.timeText.setText("");
        }
        // The strip shows only for grouped likes. When the count is above 1 but the list is null
        // or empty, it becomes visible with no children.
        if (memberListCount>1) {
            holder.parentView.setVisibility(View.VISIBLE);

            // Holders are recycled, so the views added by a previous bind must be cleared before
            // new ones are added.
            holder.parentView.removeAllViews();
            if(memberList!=null&&memberList.size()>0) {
                // Example: 5 members give 3 avatars plus the "more" icon, while 2 or 3 members
                // give one avatar each and no icon.
                if (memberList.size() > 3) {
                    for (int i = 0; i < 3; i++) {
                        CircleImageView view = new CircleImageView(context);
                        // setPadding takes raw pixels, unlike the dip2px-sized width and height,
                        // so the 15 px right gap changes in size with screen density.
                        view.setPadding(0, 0, 15, 0);
                        view.setLayoutParams(new ViewGroup.LayoutParams(ScreenTools.instance(context).dip2px(40), ScreenTools.instance(context).dip2px(40)));
                        GlideUtil.loadCircleImage(context,memberList.get(i).getPhoto(),view);
                        holder.parentView.addView(view);
                        // The loop index is copied to a final local because the anonymous listener
                        // can only capture effectively final variables.
                        final int finalI = i;
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LookUserActivity.start(context,memberList.get(finalI).getMemberId());
                            }
                        });
                    }
                    ImageView imageView = new ImageView(context);
                    imageView.setLayoutParams(new ViewGroup.LayoutParams(ScreenTools.instance(context).dip2px(20), ScreenTools.instance(context).dip2px(20)));
                    imageView.setImageResource(R.drawable.ic_message_thump_more);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the full list for this content, passing its id and type with a
                            // fixed 0 as the last argument.
                            ThumpUpActivity.start(context,resultBean.getContentId(),resultBean.getType(),0);
                        }
                    });
                    holder.parentView.addView(imageView);
                } else {
                    for (final MineMessageThumpUpBean.ResultBean.MemberListBean memberListBean : memberList) {
                        CircleImageView view = new CircleImageView(context);
                        view.setPadding(0, 0, 15, 0);
                        view.setLayoutParams(new ViewGroup.LayoutParams(ScreenTools.instance(context).dip2px(40), ScreenTools.instance(context).dip2px(40)));
                        GlideUtil.loadCircleImage(context, memberListBean.getPhoto(), view);
                        holder.parentView.addView(view);
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LookUserActivity.start(context, memberListBean.getMemberId());
                            }
                        });
                    }
                }
            }

        }else {
            holder.parentView.setVisibility(View.GONE);
        }

        // Listeners are reassigned on each bind, so a recycled holder always points at its current
        // item's adder.
        holder.userIcon.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                LookUserActivity.start(context,resultBean.getAddUserId());
            }
        });

        holder.userName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LookUserActivity.start(context,resultBean.getAddUserId());
            }
        });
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
