/*
 * Shows video entries from VideoCollecBean results. Each row has the poster's name and circular
 * avatar, a time, a rounded cover image and a description. The adapter attaches no click handlers:
 * onBindViewHolder only copies fields into the holder's views.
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
import com.taldavia.myapplication5888.bean.VideoCollecBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;

import java.util.List;

public class MineCommentVideoAdapter extends RecyclerView.Adapter<MineCommentVideoAdapter.ViewHolder> {
    public Context context;
    /**
     * Held by reference. getItemCount reads its size directly, so the list must not be null.
     */
    public List<VideoCollecBean.ResultBean> data;

    public MineCommentVideoAdapter(Context context, List<VideoCollecBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }



    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // All five fields are read from the bean up front and then checked one at a time.
        VideoCollecBean.ResultBean resultBean = data.get(position);
        String userName = resultBean.getUserName();
        String userPhoto = resultBean.getUserPhoto();
        String addTime = resultBean.getAddTime();
        String coverPictureUrl = resultBean.getCoverPictureUrl();
        String descrition = resultBean.getDescrition();
        // Each field is applied only when it is non-empty. An empty value clears that view.
        if (!TextUtils.isEmpty(userName)){
            holder.userName.setText(userName);
        } else {
            holder.userName.setText("");
        }
        if (!TextUtils.isEmpty(userPhoto)){
            GlideUtil.loadCircleImage(context,userPhoto,holder.userIcon);
        } else {
            // Removing the drawable stops a recycled row from showing the avatar of another entry.
            holder.userIcon.setImageDrawable(null);
        }
        if (!TextUtils.isEmpty(addTime)){
            holder.userTime.setText(addTime);
        } else {
            holder.userTime.setText("");
        }
        if (!TextUtils.isEmpty(coverPictureUrl)){
            // The cover is loaded with rounded corners, using the radius value 8 passed to
            // GlideUtil.
            GlideUtil.loadRoundCircleImage(context,coverPictureUrl,holder.contentIma,8);
        } else {
            holder.contentIma.setImageDrawable(null);
        }
        if (!TextUtils.isEmpty(descrition)){
            holder.contentTitle.setText(descrition);
        } else {
            holder.contentTitle.setText("");
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated without a parent, so RecyclerView supplies default layout params for the row.
        return new ViewHolder(View.inflate(context, R.layout.item_user_commnet_video, null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final ImageView deleteIma;
        public final TextView content;
        public final TextView userTime;
        public final TextView userName;
        public final ImageView userIcon;
        public final ImageView contentIma;
        public final TextView contentTitle;
        public final LinearLayout commentLine;

        /**
         * Looks up every row view once when the holder is created.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            userIcon = (ImageView) itemView.findViewById(R.id.user_icon);
            userName = (TextView) itemView.findViewById(R.id.user_name);
            userTime = (TextView) itemView.findViewById(R.id.user_time);
            deleteIma = (ImageView) itemView.findViewById(R.id.delete_ima);
            content = (TextView) itemView.findViewById(R.id.content);
            commentLine = (LinearLayout) itemView.findViewById(R.id.comment_line);
            contentIma = (ImageView) itemView.findViewById(R.id.content_ima);
            contentTitle = (TextView) itemView.findViewById(R.id.content_title);
        }
    }
}
