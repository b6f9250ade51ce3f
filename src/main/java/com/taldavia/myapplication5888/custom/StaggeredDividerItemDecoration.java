/*
 * Adds spacing between the items of a RecyclerView that uses StaggeredGridLayoutManager. Items in
 * odd spans get a left gap, and every item gets a bottom gap. Both gaps are the interval in dp,
 * converted to pixels for each item. For example, an interval of 8 at density 2 gives 16 px.
 */
package com.taldavia.myapplication5888.custom;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * StaggeredGridLayoutManager + RecyclerView
 * 按所在列设置两列之间和每行下方的间距
 */

public class StaggeredDividerItemDecoration extends RecyclerView.ItemDecoration {
    public Context context;
    public int interval;

    public StaggeredDividerItemDecoration(Context context,int interval) {
        this.context = context;
        this.interval=interval;

    }

    /**
     * The cast to StaggeredGridLayoutManager.LayoutParams requires that layout manager. Spans 0, 2
     * and so on get no left offset, so in a two-column grid only the right column is pushed over.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //得到所在列
        int position = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();

        //dp转px
        int dp2px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, interval, context.getResources().getDisplayMetrics());

        //哪一列
        if (position % 2 == 0) {
            //左列不用设置
             outRect.left = 0;
        } else {
            //右列左间距设置间距，每行间距大小一致
            outRect.left = dp2px;
        }
        outRect.bottom = dp2px;

    }
}
