package com.taldavia.myapplication5888.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.taldavia.myapplication5888.R;

/** A titled block of a company's home page: title, "more" link and a grid of products. */
public class ItemParent extends LinearLayout {
    public ItemParent(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.item_parent, this);
    }
}
