/*
 * Gives AbastractDragFloatActionButton the vip_bar_close layout through getLayoutId. It only looks
 * up the write_button image in renderView. It mirrors VipBarBack except for the layout it returns.
 */
package com.taldavia.myapplication5888.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.taldavia.myapplication5888.R;

/**
 * 缩小的悬浮窗
 */
public class VipBarClose extends AbastractDragFloatActionButton {

    /**
     * Shorter constructors chain down to the three-argument form, with null attributes and -1 as
     * the default style attribute.
     */
    public VipBarClose(Context context ) {
        this(context, null);
    }

    public VipBarClose(Context context, AttributeSet attrs ) {
        this(context, attrs, -1);
    }

    public VipBarClose(Context context, AttributeSet attrs, int defStyleAttr ) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.vip_bar_close;
    }

    @Override
    public void renderView(View view) {
        ImageView writeButton = view.findViewById(R.id.write_button);
    }

}
