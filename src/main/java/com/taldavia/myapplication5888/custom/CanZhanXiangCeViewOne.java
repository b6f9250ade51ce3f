/*
 * Inflates canzhan_xiangce_view_one straight into this vertical layout. The layout's views become
 * its children.
 */
package com.taldavia.myapplication5888.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.taldavia.myapplication5888.R;

/** The caption block of an exhibition album. */
public class CanZhanXiangCeViewOne extends LinearLayout {
    public CanZhanXiangCeViewOne(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.canzhan_xiangce_view_one, this);
    }
}
