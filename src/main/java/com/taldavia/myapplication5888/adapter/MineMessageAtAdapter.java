/*
 * Lists messages that @-mention the user. Each row shows the sender's avatar and name, an optional
 * picture, the message text with clickable @mentions, and the time. Binding and creation are done
 * by overriding onBindVH and onCreateVH from BaseRecyclerAdapter. Tapping the avatar or the name
 * opens the sender's profile. Tapping an @mention opens the mentioned member's profile when a
 * matching nick is found.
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
import com.taldavia.myapplication5888.bean.MineMessageAtBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;
import com.taldavia.myapplication5888.util.WeiBoContentTextUtil;
import com.taldavia.myapplication5888.view.activity.LookUserActivity;
import com.shehuan.niv.NiceImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MineMessageAtAdapter extends BaseRecyclerAdapter<MineMessageAtAdapter.ViewHolder> {
    public Context context;
    /**
     * Held by reference, so getItemCount fails if it is null.
     */
    public List<MineMessageAtBean.ResultBean> data;

    public MineMessageAtAdapter(Context context, List<MineMessageAtBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        // parent_view is set GONE on every bind and is never made visible in this adapter.
        holder.parentView.setVisibility(View.GONE);
        MineMessageAtBean.ResultBean resultBean = data.get(position);
        String time = resultBean.getAddTime();
        String name = resultBean.getAddUserName();
        String icon = resultBean.getAddUserPhoto();
        String text = resultBean.getContent();
        String image = resultBean.getPicture();
        // An empty avatar or name clears the recycled view.
        if (!TextUtils.isEmpty(icon)) {
            GlideUtil.loadCircleImage(context, icon, holder.userIcon);
        } else {
            holder.userIcon.setImageDrawable(null);
        }
        if (!TextUtils.isEmpty(name)) {
            holder.userName.setText(name);
        } else {
            holder.userName.setText("");
        }
        // The picture view is shown only when a URL exists. Otherwise it is GONE and the row
        // collapses around it.
        if (!TextUtils.isEmpty(image)) {
            GlideUtil.loadImage(context, image, holder.imaIcon);
            holder.imaIcon.setVisibility(View.VISIBLE);
        } else {
            holder.imaIcon.setVisibility(View.GONE);
        }
        WeiBoContentTextUtil weiBoContentTextUtil = new WeiBoContentTextUtil();
        // The message text is turned into spans, with the two color strings for mentions and
        // topics.
        SpannableStringBuilder spannableStringBuilder = weiBoContentTextUtil.getWeiBoContent(text, context,holder.contentText, "#2db42a", "#66508cee");
        weiBoContentTextUtil.setTopicOrAtClickListener(new WeiBoContentTextUtil.TopicOrAtClickListener() {
            @Override
            public void topicOrAtClick(String name, int type) {
                // Only mention clicks (type 1) act here. The nick is prefixed with "@" and
                // compared, so "Ann" matches "@Ann" and opens that member. Topic clicks do
                // nothing.
                if (type == 1) {
                    List<MineMessageAtBean.ResultBean.CallMemberListsBean> callMemberListsBeans = resultBean.getCallMemberLists();
                    if (callMemberListsBeans != null) {
                        for (MineMessageAtBean.ResultBean.CallMemberListsBean callMemberListsBean : callMemberListsBeans) {
                            String atName = "@" + callMemberListsBean.getNick();
                            if (atName.equals(name)) {
                                LookUserActivity.start(context, callMemberListsBean.getMemberId());
                                break;
                            }
                        }
                    }
                }
            }
        });
        holder.contentText.setText(spannableStringBuilder);
        // The time is set even when it is empty.
        holder.timeText.setText(time);
        // The avatar and the name both open the same profile, the one for the message's addUserId.
        holder.userIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LookUserActivity.start(context,resultBean.getAddUserId());
            }
        });
        holder.userName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LookUserActivity.start(context,resultBean.getAddUserId());
            }
        });
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // Inflated without a parent, so RecyclerView supplies default layout params.
        return new ViewHolder(View.inflate(context, R.layout.item_mine_message, null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final CircleImageView userIcon;
        public final TextView userName;
        public final TextView contentText;
        public final TextView timeText;
        public final NiceImageView imaIcon;
        public final LinearLayout parentView;

        /**
         * The avatar and the picture use third-party image view types, so these casts must match
         * the layout's view classes.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            userIcon = (CircleImageView) itemView.findViewById(R.id.user_icon);
            userName = (TextView) itemView.findViewById(R.id.user_name);
            contentText = (TextView) itemView.findViewById(R.id.content_text);
            timeText = (TextView) itemView.findViewById(R.id.time_text);
            imaIcon = (NiceImageView) itemView.findViewById(R.id.ima_icon);
            parentView = (LinearLayout) itemView.findViewById(R.id.parent_view);
        }
    }
}
