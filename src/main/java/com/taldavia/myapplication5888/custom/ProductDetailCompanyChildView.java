/*
 * LinearLayout that inflates module_include_prouctdetail_commpany_child into itself only in its
 * two-argument XML constructor; the one- and three-argument constructors add no children, so
 * creating it directly in code gives an empty layout.
 */
package com.taldavia.myapplication5888.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.taldavia.myapplication5888.R;

public class ProductDetailCompanyChildView extends LinearLayout {


    public ProductDetailCompanyChildView(Context context) {
        super(context);
    }

    public ProductDetailCompanyChildView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.module_include_prouctdetail_commpany_child,this);
    }

    public ProductDetailCompanyChildView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }




}
