/*
 * A LinearLayout that fills itself with the brandtoobar_tv layout when it is built from XML
 * attributes.
 */
package com.taldavia.myapplication5888.view.fragment.findpinpai;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.taldavia.myapplication5888.R;

public class toorTextView extends LinearLayout {
    public toorTextView(Context context) {
        super(context);
    }

    /**
     * Inflates into this view itself, so the layout's contents become its children; the other two
     * constructors leave it empty.
     */
    public toorTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        //把布局文件转换为视图
        LayoutInflater.from(context)
                .inflate(R.layout.brandtoobar_tv, this);
    }

    public toorTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
