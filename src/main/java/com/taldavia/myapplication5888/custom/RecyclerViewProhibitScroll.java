package com.taldavia.myapplication5888.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list of the home classify pages (declared in their layouts).
 */
public class RecyclerViewProhibitScroll extends RecyclerView {
    public RecyclerViewProhibitScroll(Context context) {
        super(context);
    }

    public RecyclerViewProhibitScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
