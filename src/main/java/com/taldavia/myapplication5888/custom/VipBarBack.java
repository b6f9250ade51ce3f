/*
 * A subclass of AbastractDragFloatActionButton that supplies the vip_bar_back layout through
 * getLayoutId. It receives the inflated view in renderView, where it only looks up the
 * write_button image.
 */
package com.taldavia.myapplication5888.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.taldavia.myapplication5888.R;

public class VipBarBack extends AbastractDragFloatActionButton {

    /**
     * Both shorter constructors chain to the three-argument one, passing null attributes or -1 as
     * defStyleAttr.
     */
    public VipBarBack(Context context ) {
        this(context, null);
    }

    public VipBarBack(Context context, AttributeSet attrs ) {
        this(context, attrs, -1);
    }

    public VipBarBack(Context context, AttributeSet attrs, int defStyleAttr ) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.vip_bar_back;
    }

    @Override
    public void renderView(View view) {
        ImageView writeButton = view.findViewById(R.id.write_button);

    }

}
