/*
 * Holds a row whose entire item view is a single ImageView, exposed for binding.
 */
package com.taldavia.myapplication5888.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class RadiusImageViewHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public RadiusImageViewHolder(View itemView) {
        super(itemView);
        // The item view itself must be an ImageView, or this cast throws ClassCastException.
        imageView = (ImageView)itemView;
    }

}
