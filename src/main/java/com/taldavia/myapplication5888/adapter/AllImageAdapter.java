/*
 * Shows a company's certification images one per cell, each in a zoomable PhotoView loaded by
 * Glide, and closes the screen when an image is tapped.
 */
package com.taldavia.myapplication5888.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.bean.CompanyDetailsBean;
import com.taldavia.myapplication5888.view.activity.AllImageActivity;

import java.util.List;

public class AllImageAdapter extends RecyclerView.Adapter<AllImageAdapter.ViewHolder> {
    public Context context;
    public List<CompanyDetailsBean.ResultBean.CertificationBean> data;

    /**
     * Uses the given list directly as the backing data; it must be non-null, because getItemCount
     * reads it without a check.
     */
    public AllImageAdapter(Context context, List<CompanyDetailsBean.ResultBean.CertificationBean> data) {
        this.context = context;
        this.data = data;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_all_ima, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CompanyDetailsBean.ResultBean.CertificationBean bean = data.get(position);
        // The app placeholder shows while loading and on failure. DiskCacheStrategy.ALL keeps both
        // the source and the transformed image in Glide's disk cache.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_app_place).error(R.drawable.ic_app_place).diskCacheStrategy(DiskCacheStrategy.ALL);
        // Glide loads straight into the PhotoView through its own ImageView handling, which
        // replaces any earlier request on the view and shows the placeholder and error images.
        Glide.with(context).load(data.get(position).getImageUrl()).apply(options).into(holder.photoView);
        // The tap casts the adapter's context to AllImageActivity, so the adapter must be created
        // with that activity as its context. Any tap on an image backs out of the screen.
        holder.photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击回退
                ((AllImageActivity) context).onBackPressed();
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final PhotoView photoView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            photoView = itemView.findViewById(R.id.photo_view);
        }
    }
}
