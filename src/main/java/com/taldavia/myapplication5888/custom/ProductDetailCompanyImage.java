package com.taldavia.myapplication5888.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A company picture of the product detail page (ActivityProductDetail keeps a list of them).
 */
public class ProductDetailCompanyImage extends ImageView {
    public ProductDetailCompanyImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
