/*
 * Binds the picked pictures of a post into tiles, treating an Image whose tag is "add" as the add
 * button instead of a picture. data is the same list handed to the base adapter, so deleting from
 * it changes what is shown. This adapter appends an "add" tile itself only after a delete.
 */
package com.taldavia.myapplication5888.album.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.taldavia.myapplication5888.R;
import com.taldavia.myapplication5888.album.widget.recyclerview.CommonRecycleAdapter;
import com.taldavia.myapplication5888.album.widget.recyclerview.CommonViewHolder;
import com.taldavia.myapplication5888.bean.Image;
import com.taldavia.myapplication5888.imageload.GlideUtil;

import java.util.ArrayList;

/**
 * The pictures picked for a post, each with a delete button, and a last tile tagged "add" that opens
 * the picker. Deleting below nine pictures brings the "add" tile back.
 */
public class SelectedImageAdapter extends CommonRecycleAdapter<Image> {
    public static final int MAX_IMAGES = 9;

    public ArrayList<Image> data;
    public OnAddImaClickListener onAddImaClickListener;

    public SelectedImageAdapter(Context context, ArrayList<Image> datas, int layoutId) {
        super(context, datas, layoutId);
        data = datas;
    }

    public void setOnAddImaClickListener(OnAddImaClickListener onAddImaClickListener) {
        this.onAddImaClickListener = onAddImaClickListener;
    }

    @Override
    public void convert(CommonViewHolder holder, Image image, final int position) {
        ImageView imageview = holder.getView(R.id.iv_selected_image);
        // The tag is checked for emptiness first, so a null tag never reaches equals.
        if (!TextUtils.isEmpty(image.getTag()) && image.getTag().equals("add")) {
            holder.getView(R.id.delete_ima).setVisibility(View.GONE);
            Glide.with(mContext).load(R.drawable.ic_question_add).into(imageview);
            imageview.setOnClickListener(v -> {
                if (onAddImaClickListener != null) {
                    // Reports the tile's bound position to the listener.
                    onAddImaClickListener.addImaClick(position);
                }
            });
        } else {
            holder.getView(R.id.delete_ima).setVisibility(View.VISIBLE);
            // Clears any click that an earlier "add" binding may have left on this reused holder.
            imageview.setOnClickListener(null);
            GlideUtil.loadImage(mContext, image.getPath(), imageview);
            holder.getView(R.id.delete_ima).setOnClickListener(v -> {
                // Removes by the position this tile was bound at.
                data.remove(position);
                // With nine pictures and no "add" tile, deleting one leaves eight, so an "add"
                // tile is appended to make nine tiles again; an "add" tile that is already present
                // is not added twice.
                if (data.size() < MAX_IMAGES) {
                    boolean hasAdd = false;
                    for (Image each : data) {
                        if (!TextUtils.isEmpty(each.getTag()) && each.getTag().equals("add")) {
                            hasAdd = true;
                        }
                    }
                    if (!hasAdd) {
                        Image addImage = new Image();
                        addImage.setTag("add");
                        addImage.setPath("");
                        data.add(data.size(), addImage);
                    }
                }
                notifyDataSetChanged();
            });
        }
    }

    public interface OnAddImaClickListener {
        void addImaClick(int position);
    }
}
