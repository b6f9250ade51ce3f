/*
 * Adds fixed spacing around the items of a RecyclerView that uses a LinearLayoutManager. In a
 * vertical list, every item gets top, left and right space, and every item except the last also
 * gets bottom space. In a horizontal list, every item gets left, top and bottom space, and every
 * item except the last also gets right space.
 */
package com.taldavia.myapplication5888.util;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    public int leftRight;
    public int topBottom;

    public SpacesItemDecoration(int leftSpace, int topSpace) {
        leftRight = leftSpace;
        topBottom = topSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast requires a LinearLayoutManager or a subclass of it, such as GridLayoutManager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        if (layoutManager.getOrientation() == OrientationHelper.VERTICAL) { // 垂直布局
            // With topSpace 10 in a vertical list of three items, items 0 and 1 get top 10 and
            // bottom 10, while item 2 gets top 10 and bottom 0. The gaps between items are
            // therefore 20, and each end of the list gets 10.
            if (parent.getChildAdapterPosition(view) != layoutManager.getItemCount() - 1) {
                outRect.bottom = topBottom;
            }
            outRect.top = topBottom;
            outRect.right = outRect.left = leftRight;
        } else { // 水平布局
            // This mirrors the vertical case along the other axis: every item except the last gets
            // a right offset, so each gap between items is twice leftRight.
            if (parent.getChildAdapterPosition(view) != layoutManager.getItemCount() - 1
                    ) {
                outRect.right = leftRight;
            }
            outRect.top =topBottom;
            outRect.left = leftRight;
            outRect.bottom = topBottom;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Nothing extra is drawn here; the spacing comes only from the offsets set in
        // getItemOffsets.
        super.onDraw(c, parent, state);
    }
}
