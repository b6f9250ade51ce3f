package com.taldavia.myapplication5888.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.taldavia.myapplication5888.R;

/** One question and its company answer in a product's or company's Q&A block. */
public class ProductDetailWenDaTV extends LinearLayout {
    public ProductDetailWenDaTV(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.product_detail_wenda_item, this);
    }
}
