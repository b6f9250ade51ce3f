/*
 * Shows a list of videos with cover and see count, adding a delete icon on videos owned by the
 * current user. A row tap forwards its position to OnItemClickListener. A tap on delete opens a
 * confirm dialog whose positive button calls deleteVideo, which sends deleteMineVideo with the
 * item's id and, on status 200, removes that item and redraws. The list is changed only inside
 * that success callback.
 */
package com.taldavia.myapplication5888.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.VideoDeleBean;
import com.taldavia.myapplication5888.bean.VideoListBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;
import com.taldavia.myapplication5888.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication5888.internet.RemoteRepository;
import com.taldavia.myapplication5888.util.ToastUtil;
import com.taldavia.myapplication5888.util.UserInfoUtil;

import java.util.List;

public class UserVideoListAdapter extends RecyclerView.Adapter<UserVideoListAdapter.ViewHolder> {

    public Context context;

    public List<VideoListBean.ResultBean.ListBean> data;

    /**
     * Optional; with none set, row taps do nothing.
     */
    public OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void itemClick(int position);

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public UserVideoListAdapter(Context context, List<VideoListBean.ResultBean.ListBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        VideoListBean.ResultBean.ListBean videoItem = data.get(position);

        // The see count is shown as a string built by concatenation, so the count's own type does
        // not matter to the TextView.
        if (!TextUtils.isEmpty(videoItem.getSeeCnt() + "")) {
            holder.likeText.setText(videoItem.getSeeCnt() + "");
        }

        // With no cover URL the drawable is cleared so a recycled row does not keep another
        // video's cover.
        if (!TextUtils.isEmpty(videoItem.getCoverPictureUrl())) {

            GlideUtil.loadImage(context, videoItem.getCoverPictureUrl(), holder.videoIma);
        } else {
            holder.videoIma.setImageDrawable(null);
        }

        // Ownership is checked on every bind, so the icon's visibility always matches the row's
        // current item even after recycling.
        if (UserInfoUtil.getInstance().isSelf(videoItem.getMemberId())) {
            holder.userDelete.setVisibility(View.VISIBLE);
        } else {
            holder.userDelete.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position comes from this bind; every list change in this class goes
                    // through notifyDataSetChanged, which rebinds rows and refreshes these
                    // listeners.
                    onItemClickListener.itemClick(position);
                }
            }
        });

        holder.userDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The video is deleted only through the positive button; the negative button just
                // closes the dialog.
                new AlertDialog.Builder(context).setMessage("确认删除此条视频吗？")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The dialog closes before the request starts; the request's result
                        // arrives later through the subscriber.
                        deleteVideo(position);

                    }
                }).create().show();
            }
        });
    }

    private void deleteVideo(int position) {

        // The item is read now, before the request, so the removal in the callback targets this
        // object and not whatever sits at the index by then.
        final VideoListBean.ResultBean.ListBean item = data.get(position);
        RemoteRepository.getInstance().deleteMineVideo(item.getId()).subscribeWith(new DefaultDisposableSubscriber<VideoDeleBean>() {
            @Override
            public void success(VideoDeleBean baseBean) {
                // A null response or any status other than 200 leaves the list unchanged and shows
                // no message.
                if (baseBean != null && baseBean.getStatusCode() == 200) {
                    ToastUtil.showToast(context.getResources().getString(R.string.delete_success));
                    // The item is the one captured when the delete started. A full redraw then
                    // rebinds every row, so each click listener is rebuilt with the shifted positions.
                    data.remove(item);
                    notifyDataSetChanged();
                }
            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the row's root gets no parent layout params here.
        return new ViewHolder(View.inflate(context, R.layout.item_home_video_list, null));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Cover image, see count text and the delete icon are set on bind; the other view is only
         * looked up here.
         */
        public final ImageView videoIma;
        public final ImageView likeIma;
        public final TextView likeText;
        public final ImageView userDelete;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            videoIma = itemView.findViewById(R.id.video_ima);
            likeIma = itemView.findViewById(R.id.like_ima);
            likeText = itemView.findViewById(R.id.like_text);
            userDelete = itemView.findViewById(R.id.user_delete);

        }
    }
}
