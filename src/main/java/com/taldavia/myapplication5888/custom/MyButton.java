/*
 * Supplies a layout resource and a view callback to its base class AbastractDragFloatActionButton.
 * The two shorter constructors chain into the three-argument one, passing null attributes and then
 * a default style attribute of -1.
 */
package com.taldavia.myapplication5888.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.taldavia.myapplication5888.R;

public class MyButton extends AbastractDragFloatActionButton{
    public MyButton(Context context) {
        this(context,null);
    }

    public MyButton(Context context, AttributeSet attrs) {
        this(context, attrs,-1);
    }

    public MyButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    public int getLayoutId() {
        return R.layout.wenda_write_view;
    }
    @Override
    public void renderView(View view) {
        ImageView button=view.findViewById(R.id.write_button);
    }
}
