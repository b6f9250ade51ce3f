/*
 * RelativeLayout that, when created from XML, inflates the phonerela layout into itself; the
 * single-argument constructor leaves it empty.
 */
package com.taldavia.myapplication5888.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.taldavia.myapplication5888.R;

/**
 * 自定義內聯布局
 */
public class PhoneRL extends RelativeLayout {

    public PhoneRL(Context context) {
        super(context);
    }

    public PhoneRL(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.phonerela, this);
    }

}
