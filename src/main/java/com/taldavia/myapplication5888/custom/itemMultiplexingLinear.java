/*
 * LinearLayout that inflates R.layout.itemmultiplexing into itself only when built with (Context,
 * AttributeSet), the constructor used when it is inflated from XML. The one- and three-argument
 * constructors leave it empty.
 */
package com.taldavia.myapplication5888.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.taldavia.myapplication5888.R;

/**
 * 产品信息和供应商信息的复用
 */
public class itemMultiplexingLinear  extends LinearLayout {
    public itemMultiplexingLinear(Context context) {
        super(context);

    }
    public itemMultiplexingLinear(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate( R.layout.itemmultiplexing, this);
    }

    /**
     * Unlike the two-argument constructor, this one inflates nothing, so the layout stays without
     * children.
     */
    public itemMultiplexingLinear(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
