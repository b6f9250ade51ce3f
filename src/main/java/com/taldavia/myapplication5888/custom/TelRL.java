/*
 * RelativeLayout that fills itself with R.layout.telrela, but only when built from XML through the
 * (Context, AttributeSet) constructor. The one-argument constructor leaves it empty.
 */
package com.taldavia.myapplication5888.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.taldavia.myapplication5888.R;

public class TelRL extends RelativeLayout {


    public TelRL(Context context) {
        super(context);

    }

    public TelRL(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.telrela, this);
    }

}
