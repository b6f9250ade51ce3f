/*
 * Holds a list item whose root view is itself an ImageView. The constructor's cast throws a
 * ClassCastException if any other kind of view is passed.
 */
package com.taldavia.myapplication5888.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

public class ImageHolder extends RecyclerView.ViewHolder {
    /** imageView 包含在ImageHolder 中 */
    public ImageView imageView;
    public ImageHolder(@NonNull View itemView) {
        super(itemView);
        imageView = (ImageView)itemView;
    }
}
