/*
 * A LinearLayout that fills itself with the home_view layout in each of its three constructors, so
 * the same child views appear whether it is built in code or inflated from XML with attributes or
 * a default style.
 */
package com.taldavia.myapplication5888.view.fragment.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.taldavia.myapplication5888.R;

public class HorizontalScrollViewHomeTextView extends LinearLayout {
    public HorizontalScrollViewHomeTextView(Context context) {
        super(context);
        // Passing this as the root attaches the inflated children directly to this layout.
        LayoutInflater.from(context).inflate(R.layout.home_view,this);
    }

    public HorizontalScrollViewHomeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.home_view,this);

    }

    public HorizontalScrollViewHomeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.home_view,this);
    }

}
