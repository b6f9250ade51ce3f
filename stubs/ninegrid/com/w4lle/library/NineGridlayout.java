/* Stand-in for w4lle NineGridView (com.w4lle.library, not served by the registry): a small working replacement with the members the app calls. */
package com.w4lle.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Up to nine cells in square tiles: one picture fills the width, four sit two by two, any other
 * count three to a row. A tap on a cell reports it to the OnItemClickListerner.
 */
public class NineGridlayout extends ViewGroup {

    public interface OnItemClickListerner {
        void onItemClick(View view, int position);
    }

    private NineGridAdapter adapter;
    private OnItemClickListerner onItemClickListerner;
    private int gap;
    private int columns;

    public NineGridlayout(Context context) {
        this(context, null);
    }

    public NineGridlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (4 * getResources().getDisplayMetrics().density);
    }

    public void setOnItemClickListerner(OnItemClickListerner onItemClickListerner) {
        this.onItemClickListerner = onItemClickListerner;
    }

    public void setAdapter(NineGridAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        int count = Math.min(adapter == null ? 0 : adapter.getCount(), 9);
        columns = count == 1 ? 1 : count == 4 ? 2 : 3;
        for (int i = 0; i < count; i++) {
            View child = adapter.getView(i, null);
            final int position = i;
            child.setOnClickListener(v -> {
                if (onItemClickListerner != null) {
                    onItemClickListerner.onItemClick(v, position);
                }
            });
            addView(child);
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        if (count == 0) {
            setMeasuredDimension(width, 0);
            return;
        }
        int cell = (width - getPaddingLeft() - getPaddingRight() - gap * 2) / 3;
        if (columns == 1) {
            cell = width - getPaddingLeft() - getPaddingRight();
        }
        int rows = (count + columns - 1) / columns;
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, rows * cell + (rows - 1) * gap + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int cell = child.getMeasuredWidth();
            int left = getPaddingLeft() + (i % columns) * (cell + gap);
            int top = getPaddingTop() + (i / columns) * (cell + gap);
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
