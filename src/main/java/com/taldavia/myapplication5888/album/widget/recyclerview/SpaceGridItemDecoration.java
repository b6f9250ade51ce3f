package com.taldavia.myapplication5888.album.widget.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The same gap, in pixels, on every side of each grid cell. */
public class SpaceGridItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceGridItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(space, space, space, space);
    }
}
