package com.taldavia.myapplication5888.custom.rldrop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The child-category grid of the category editor: a RecyclerView built in code, whose items are
 * dragged through an ItemTouchHelper and tapped through OnRecyclerItemClickListener.
 */
public class SwipeRecyclerView2 extends RecyclerView {
    public SwipeRecyclerView2(Context context) {
        super(context);
    }

    public SwipeRecyclerView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
