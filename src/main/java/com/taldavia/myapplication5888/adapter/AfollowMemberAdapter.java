/*
 * Shows one image per URL string in the list, loaded with Glide into a RadiusImageView. A tap
 * reports the holder's adapter position at the time of the click to an optional
 * OnItemClickListener.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 这是一个Adapter,用来控制展示列表相关的内容
 */

public class AfollowMemberAdapter extends RecyclerView.Adapter<AfollowMemberAdapter.ViewHolder> {
    public Context context;
    public List<String> data;


    public AfollowMemberAdapter(Context context, List<String> list) {
        this.context = context;
        this.data = list;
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
        String url = data.get(position);
        // Each bind starts a new Glide load into the reused view, which replaces any earlier
        // request on that view.
        Glide.with(context).load(url).into(holder.image);
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the tap happens, not captured at bind time, so it stays
            // correct after insertions or removals. NO_POSITION, seen while a row is being
            // removed, is skipped.
            int pos = holder.getAdapterPosition();
            if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                onItemClickListener.itemClick(pos);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so the parent does not apply the layout_*
        // attributes of the row root.
        return new ViewHolder(View.inflate(context, R.layout.company_love_image, null));
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public final RadiusImageView image;

        /**
         * Looks up the image view once per holder.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }
    }
}
