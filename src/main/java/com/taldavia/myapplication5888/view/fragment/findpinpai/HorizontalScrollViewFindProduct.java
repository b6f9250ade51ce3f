/*
 * A LinearLayout that fills itself with the brand_product_tv layout when it is built from XML
 * attributes.
 */
package com.taldavia.myapplication5888.view.fragment.findpinpai;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.taldavia.myapplication5888.R;

public class HorizontalScrollViewFindProduct extends LinearLayout {
    public HorizontalScrollViewFindProduct(Context context) {
        super(context);
    }

    /**
     * Only this constructor inflates the layout, with the view itself as parent, so the layout's
     * contents become its children; the one- and three-argument constructors leave it empty.
     */
    public HorizontalScrollViewFindProduct(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        //把布局文件转换为视图
        LayoutInflater.from(context)
                .inflate(R.layout.brand_product_tv, this);
    }

    public HorizontalScrollViewFindProduct(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
