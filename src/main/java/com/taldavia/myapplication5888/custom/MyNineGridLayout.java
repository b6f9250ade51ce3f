package com.taldavia.myapplication5888.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.w4lle.library.NineGridAdapter;
import com.w4lle.library.NineGridlayout;

/**
 * The picture grid of a business message row: a NineGridlayout that also gives back the adapter
 * it shows.
 */
public class MyNineGridLayout extends NineGridlayout {

    /** A tap on a picture of the grid, with its position. */
    public interface OnItemClickListerner extends NineGridlayout.OnItemClickListerner {
    }

    private NineGridAdapter adapter;

    public MyNineGridLayout(Context context) {
        super(context);
    }

    public MyNineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(NineGridAdapter adapter) {
        this.adapter = adapter;
        super.setAdapter(adapter);
    }

    public NineGridAdapter getAdapter() {
        return adapter;
    }
}
