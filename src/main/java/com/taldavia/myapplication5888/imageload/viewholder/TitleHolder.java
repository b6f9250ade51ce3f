/*
 * Wraps a RecyclerView row and keeps its title text view, looked up once when the holder is
 * created.
 */
package com.taldavia.myapplication5888.imageload.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication5888.R;

public class TitleHolder extends RecyclerView.ViewHolder {

    public TextView title;

    public TitleHolder(@NonNull View itemView) {
        super(itemView);
        // Gives null if the row layout has no view with the bannerTitle id, and later use of title
        // would then fail.
        title = itemView.findViewById(R.id.bannerTitle);
    }
}
