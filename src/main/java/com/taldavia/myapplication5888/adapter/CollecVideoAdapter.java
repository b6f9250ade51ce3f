/*
 * Binds collected video entries into RecyclerView rows, each showing a title, a thumbs-up count, a
 * view count and a cover image loaded through GlideUtil. The adapter reads the caller's list
 * directly on every count and bind. A row tap goes to an optional listener as the position the row
 * was bound with. Rows are inflated from item_collec_video, and ViewHolder finds their views once
 * per inflated row.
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
import com.taldavia.myapplication5888.bean.VideoCollecBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;

import java.util.List;

/**
 * 视频
 */
public class CollecVideoAdapter extends RecyclerView.Adapter<CollecVideoAdapter.ViewHolder>{
    public Context context;
    /**
     * Must not be null, because getItemCount calls size() on it without a check.
     */
    public List<VideoCollecBean.ResultBean> data;

    public CollecVideoAdapter(Context context, List<VideoCollecBean.ResultBean> data){
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnItemClickListener{
        /**
         * Called with the position that the tapped row held when it was last bound. It is called
         * only if a listener has been set.
         */
        void ItemClick(int position);
    }

    /**
     * This field is null until setOnItemClickListener is called.
     */
    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull CollecVideoAdapter.ViewHolder holder, final int position) {
        VideoCollecBean.ResultBean resultBean = data.get(position);
        if (!TextUtils.isEmpty(resultBean.getTitle())){
            holder.title.setText(resultBean.getTitle());
        } else {
            holder.title.setText("");
        }
        // Concatenating with an empty string turns the count into text, so a count of 42 is shown
        // as "42".
        if (!TextUtils.isEmpty(resultBean.getThumbsUpCnt()+"")){
            holder.likeText.setText(resultBean.getThumbsUpCnt()+"");
        }
        if (!TextUtils.isEmpty(resultBean.getSeeCnt()+"")){
            holder.playText.setText(resultBean.getSeeCnt()+"");
        }
        // The cover is loaded only for a non-empty URL. Otherwise the image view is cleared.
        if (!TextUtils.isEmpty(resultBean.getCoverPictureUrl())){
            GlideUtil.loadImage(context, resultBean.getCoverPictureUrl(), holder.videoIma);
        } else {
            holder.videoIma.setImageDrawable(null);
        }
        // Each bind replaces the row's listener, so a recycled row reports its new position and
        // not its old one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener!=null){
                    onItemClickListener.ItemClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public CollecVideoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View.inflate is given no parent root and uses the context stored by the constructor.
        return new CollecVideoAdapter.ViewHolder(View.inflate(context, R.layout.item_collec_video, null));
    }

    /**
     * The casts require item_collec_video to declare these four ids with matching view types.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        public final ImageView videoIma;
        public final TextView likeText;
        public final TextView playText;
        public final TextView title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            videoIma = (ImageView) itemView.findViewById(R.id.video_ima);
            likeText = (TextView) itemView.findViewById(R.id.like_text);
            playText = (TextView) itemView.findViewById(R.id.play_text);
            title = (TextView) itemView.findViewById(R.id.title);
        }
    }
}
