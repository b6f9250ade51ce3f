/*
 * Lists related news items, each showing a title, a view count, an add time and the first of its
 * images. onBindViewHolder reads the bean at the given position and fills the row. A tap passes
 * that position to an optional OnItemClickListener registered through setOnItemClickListener.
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
import com.taldavia.myapplication5888.bean.NewsListBean;
import com.taldavia.myapplication5888.imageload.GlideUtil;

import java.util.List;

/**
 * 这是一个Adapter,用来控制展示关联新闻的列表相关的内容，
 */

public class AboutNewsAdapter extends RecyclerView.Adapter<AboutNewsAdapter.ViewHolder> {
    public Context context;
    public List<NewsListBean.ResultBean> data;

    public AboutNewsAdapter(Context context, List<NewsListBean.ResultBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // The list must not be null, since size() is called on it directly.
        return data.size();
    }

    //这个是注册item点击的时间的服务
    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void itemClick(int position);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int hits = data.get(position).getHits();
        String addTime = data.get(position).getAddTime();
        // When addTime is empty, setText is skipped and the view keeps whatever text it already
        // holds.
        if (!TextUtils.isEmpty(addTime)) {
            holder.timeText.setText(addTime);
        }

        holder.lookNum.setText(hits + "人浏览");
        // An empty title is set to "" on purpose, so a reused row does not keep the previous
        // title.
        if (!TextUtils.isEmpty(data.get(position).getTitle())) {
            holder.aboutTitle.setText(data.get(position).getTitle());
        } else {
            holder.aboutTitle.setText("");
        }
        // Only the first image is used. A null or empty list, or an empty first URL, hides the
        // image view. A usable URL makes it visible again and loads it through GlideUtil.
        if (data.get(position).getImages() != null && data.get(position).getImages().size() > 0) {
            if (!TextUtils.isEmpty(data.get(position).getImages().get(0))) {
                holder.aboutIma.setVisibility(View.VISIBLE);
                GlideUtil.loadImage(context, data.get(position).getImages().get(0), holder.aboutIma);
            } else {
                holder.aboutIma.setVisibility(View.GONE);
            }
        } else {
            holder.aboutIma.setVisibility(View.GONE);
        }
        // The listener captures the position of this bind, so it reports the index the row had
        // when it was last bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, taps are ignored.
                if (onItemClickListener != null) {
                    onItemClickListener.itemClick(position);
                }

            }
        });
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so the parent does not apply the layout_*
        // attributes of the row root.
        return new ViewHolder(View.inflate(context, R.layout.item_about_news, null));
    }

    //一个内部类作为储存控件的容器
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView aboutTitle;
        public final ImageView aboutIma;
        public final TextView lookNum;
        public final TextView timeText;


        /**
         * Looks up the title, image, view-count and time widgets once per holder.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            aboutTitle = itemView.findViewById(R.id.about_title);
            aboutIma = itemView.findViewById(R.id.about_ima);
            lookNum = itemView.findViewById(R.id.one_look);
            timeText = itemView.findViewById(R.id.one_time);
        }
    }
}
