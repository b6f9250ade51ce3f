/*
 * Binds a list of videos into RecyclerView rows, showing each one's cover, uploader photo,
 * favorite count, favorite state and optional description. A delete icon appears only on rows
 * whose member id belongs to the signed-in user, and tapping it sends a delete request to the
 * server. On a 200 status the item is removed from the shared data list and every row is rebound.
 * Taps elsewhere on a row are passed on as a position to the listener set through
 * setOnItemClickListener.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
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

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.ViewHolder> {
    public Context context;
    /**
     * Backing list shared with the caller; deleteVideo removes items from it directly, so the
     * caller's list shrinks too.
     */
    public List<VideoListBean.ResultBean.ListBean> data;
    /**
     * Stays null until setOnItemClickListener is called; row taps are ignored while it is null.
     */
    public OnItemClickListener onItemClickListener;

    public VideoListAdapter(Context context, List<VideoListBean.ResultBean.ListBean> data) {
        this.context = context;
        this.data = data;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView videoIma;
        public final ImageView likeIma;
        public final ImageView userIcon;
        public final TextView likeText;
        public final TextView desText;
        public final ImageView userDelete;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            videoIma = itemView.findViewById(R.id.video_ima);
            likeIma = itemView.findViewById(R.id.like_ima);
            userIcon = itemView.findViewById(R.id.user_icon);
            likeText = itemView.findViewById(R.id.like_text);
            desText = itemView.findViewById(R.id.des_text);
            userDelete = itemView.findViewById(R.id.user_delete);
        }
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;

    }

    public interface OnItemClickListener {
        void itemClick(int position);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int size) {
        final VideoListBean.ResultBean.ListBean goodsBean = data.get(size);
        if (!TextUtils.isEmpty(goodsBean.getFavoriteCnt() + "")) {
            viewHolder.likeText.setText(goodsBean.getFavoriteCnt() + "");
        }
        if (!TextUtils.isEmpty(goodsBean.getCoverPictureUrl())) {
            GlideUtil.loadImage(context, goodsBean.getCoverPictureUrl(), viewHolder.videoIma);
        }
        if (!TextUtils.isEmpty(goodsBean.getUserPhoto())) {
            GlideUtil.loadCircleImage(context, goodsBean.getUserPhoto(), viewHolder.userIcon);
        }
        if (goodsBean.isIsFavorite()) {
            viewHolder.likeIma.setImageResource(R.drawable.like);

        } else {
            viewHolder.likeIma.setImageResource(R.drawable.ic_news_like);

        }
        if (!TextUtils.isEmpty(goodsBean.getDescrition())) {
            viewHolder.desText.setText(goodsBean.getDescrition());
            viewHolder.desText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.desText.setVisibility(View.GONE);

        }
        if (UserInfoUtil.getInstance().isSelf(goodsBean.getMemberId())) {
            viewHolder.userDelete.setVisibility(View.VISIBLE);
        } else {
            viewHolder.userDelete.setVisibility(View.GONE);
        }
        // The click handlers capture the position at bind time; because deletion calls
        // notifyDataSetChanged, all rows are rebound and get fresh positions.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.itemClick(size);
                }
            }
        });
        viewHolder.userDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteVideo(size);
            }
        });
    }

    /**
     * Resolves the item before the request and removes it by reference afterwards, so the right
     * item goes even if the list has changed while the call was running. Nothing happens unless
     * the response is non-null with status 200.
     */
    private void deleteVideo(final int size) {
        final VideoListBean.ResultBean.ListBean item = data.get(size);
        RemoteRepository.getInstance()
                .deleteMineVideo(item.getId())
                .subscribeWith(new DefaultDisposableSubscriber<VideoDeleBean>() {
                    @Override
                    public void success(VideoDeleBean videoDeleBean) {
                        if (videoDeleBean != null && videoDeleBean.getStatusCode() == 200) {
                            ToastUtil.showToast(context.getResources().getString(R.string.delete_success));
                            data.remove(item);
                            notifyDataSetChanged();
                        }
                    }
                });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with no parent, so the layout params of the row's root come from RecyclerView
        // defaults, not from the parent.
        return new ViewHolder(View.inflate(context, R.layout.item_home_video_list, null));
    }
}
