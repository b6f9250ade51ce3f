package com.taldavia.myapplication5888.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.taldavia.myapplication5888.R;

/**
 * One contact of a page's business staff (pointmodle/ScannCode): name, phone and QR code, from
 * the layout scann_code_item.
 */
public class ScannCodeRelativeLayout extends RelativeLayout {
    public ScannCodeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.scann_code_item, this);
    }
}
