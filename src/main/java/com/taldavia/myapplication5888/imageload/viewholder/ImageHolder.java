/*
 * Wraps a RecyclerView row whose root view is itself the image, so binding code can set the
 * picture through imageView.
 */
package com.taldavia.myapplication5888.imageload.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

public class ImageHolder extends RecyclerView.ViewHolder {


    public ImageView imageView;

    public ImageHolder(@NonNull View itemView) {
        super(itemView);
        // The cast throws ClassCastException if the row's root view is not an ImageView.
        imageView = (ImageView) itemView;
    }
}
