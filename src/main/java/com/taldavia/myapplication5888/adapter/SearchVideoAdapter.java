/*
 * Lists video search results, each row showing a cover image and a view count. Clicks go to an
 * optional OnItemClickListener together with the row's current adapter position.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.VideoListBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;

import java.util.List;

/**
 * 搜索的视频的展示adapter
 */
public class SearchVideoAdapter extends RecyclerView.Adapter<SearchVideoAdapter.ViewHolder> {
    public Context context;
    public List<VideoListBean.ResultBean.ListBean> data;

    public SearchVideoAdapter(Context context, List<VideoListBean.ResultBean.ListBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null since size() is called on it without a check.
        return data.size();
    }
    public interface OnItemClickListener{
        void  itemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Null means taps are ignored. It is checked on each click, so setting it after binding still
     * takes effect.
     */
    public OnItemClickListener onItemClickListener;
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Adding an empty string turns the count into text. Passing a bare int to setText would be
        // read as a string resource id.
        holder.videoLookNum.setText(data.get(position).getSeeCnt()+"");
        // Cover loading is skipped for a null or empty URL, leaving the image view unchanged.
        if (!TextUtils.isEmpty(data.get(position).getCoverPictureUrl())) {
            GlideUtil.loadImage(context, data.get(position).getCoverPictureUrl(), holder.videoPlaceIma);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, so it stays right after items move.
                // NO_POSITION shows up while a removal or layout is pending, and those taps are
                // dropped.
                int pos = holder.getAdapterPosition();
                if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    onItemClickListener.itemClick(pos);
                }
            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A null parent means the layout's root layout_* attributes are not applied, and
        // RecyclerView supplies default params.
        View inflate = View.inflate(context, R.layout.item_search_video_list, null);
        return new ViewHolder(inflate);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final ImageView videoPlaceIma;
        public final TextView videoLookNum;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            videoPlaceIma = itemView.findViewById(R.id.video_place_ima);
            videoLookNum = itemView.findViewById(R.id.look_num);

        }
    }
}
