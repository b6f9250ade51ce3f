package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.ChatListItemBean;
import com.taldavia.myapplication5888.bean.ChatUser;
import com.taldavia.myapplication5888.bean.ContentBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.internet.GsonProvider;
import com.taldavia.myapplication5888.txcloud.videoeditor.BaseRecyclerAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Conversation list. Each row shows the other party, a preview of the last message, a relative
 * time and an unread badge.
 */
public class ChatListAdapter extends BaseRecyclerAdapter<ChatListAdapter.ViewHolder> {

    public List<ChatListItemBean> data;
    public Context context;
    public OnDeleteClickLister mDeleteClickListener;

    public ChatListAdapter(Context context, List<ChatListItemBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setOnDeleteClickListener(OnDeleteClickLister listener) {
        this.mDeleteClickListener = listener;
    }

    @Override
    public void onBindVH(ViewHolder holder, final int position) {
        // bean is not null-checked, so every list element must be non-null.
        ChatListItemBean bean = data.get(position);
        int unReadCount = bean.unReadCount;
        String lastContent = bean.lastContent;
        String lastContentTime = bean.lastContentTime;
        ChatUser firend = bean.firend;
        if (firend!=null){
            String name = firend.name;
            String photo = firend.photo;
            if (!TextUtils.isEmpty(photo))
                GlideUtil.loadCircleImage(context,photo,holder.userIcon);
            holder.friendName.setText(name);
        }
        // The last message is parsed the same way as in a chat row. Type 1 shows its plain text;
        // types 2 to 4 show a fixed label instead of the content.
        if (!TextUtils.isEmpty(lastContent)) {
            Gson gson = GsonProvider.gson();
            try {
                ContentBean contentBean = gson.fromJson(lastContent, ContentBean.class);
                if (contentBean != null) {
                    int type = contentBean.getType();
                    switch (type) {
                        case 1:
                            holder.msgText.setText(Html.fromHtml(contentBean.getContent()).toString());
                            break;
                        case 2:
                            holder.msgText.setText("[语音]");

                            break;
                        case 3:
                            holder.msgText.setText("[图片]");

                            break;
                        case 4:
                            holder.msgText.setText("[产品]");

                            break;
                    }
                }
            } catch (Exception e) {
            }
        }
        if (unReadCount > 0){
            // The count is turned into a String first. setText(int) would treat the number as a
            // string resource id.
            holder.msgNumText.setText(""+unReadCount);
            holder.msgNumText.setVisibility(View.VISIBLE);
        }else{
            holder.msgNumText.setVisibility(View.GONE);
        }

        // lastContentTime must match this pattern. A null or unparsable value throws, the
        // exception is caught below, and timeText is left untouched.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate;
        try {
            curDate = formatter.parse(lastContentTime);
            long diff = System.currentTimeMillis() - curDate.getTime();
            // Each unit is tried from largest to smallest using truncating division. Example: a
            // diff of 90,000,000 ms gives 1 day, and 5,400,000 ms gives 0 days but 1 hour.
            // Anything under 60,000 ms, or a time in the future (diff negative), falls through to
            // the last branch.
            if (diff / (1000 * 60 * 60 * 24) > 0) {
                holder.timeText.setText(diff / (1000 * 60 * 60 * 24) + "天前");
            } else if (diff / (1000 * 60 * 60) > 0) {
                holder.timeText.setText(diff / (1000 * 60 * 60) + "小时前");
            } else if (diff / (1000 * 60) > 0) {
                holder.timeText.setText(diff / (1000 * 60) + "分钟前");
            } else {
                holder.timeText.setText("刚刚");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The position reported is the one captured at bind time.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDeleteClickListener != null)
                    mDeleteClickListener.onDeleteClick(v,position);
            }
        });
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // With no parent passed, the root layout_* attributes of the item XML are not applied.
        View view = View.inflate(context, R.layout.item_chat_list, null);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public final CircleImageView userIcon;
        public final TextView friendName;
        public final TextView msgText;
        public final TextView timeText;
        public final TextView msgNumText;
        public final TextView delete;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            userIcon = (CircleImageView) itemView.findViewById(R.id.user_icon);
            friendName = (TextView) itemView.findViewById(R.id.friend_name);
            msgText = (TextView) itemView.findViewById(R.id.msg_text);
            timeText = (TextView) itemView.findViewById(R.id.time_text);
            msgNumText = (TextView) itemView.findViewById(R.id.msg_num_text);
            delete = (TextView) itemView.findViewById(R.id.tv_delete);
        }
    }

    public interface OnDeleteClickLister{
        void onDeleteClick(View v, int position);
    }
}
