package com.taldavia.myapplication5888.util;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * The staggered grid used for lists that sit inside a scrolling parent. RecyclerView's
 * auto-measure already measures every row when the list is wrap_content, so nothing is added to
 * StaggeredGridLayoutManager.
 */
public class FullyStaggeredGridLayoutManager extends StaggeredGridLayoutManager {
    public FullyStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }
}
