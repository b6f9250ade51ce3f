package com.taldavia.myapplication5888.receiver;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Watches a RecyclerView while it scrolls and reports each adapter position that comes into
 * view (onSelectEnterPosition) or leaves it (onSelectExitPosition). The first report after
 * attaching names every visible position as entering.
 */
public class OnItemEnterOrExitVisibleHelper {

    public interface OnScrollStatusListener {
        void onSelectEnterPosition(int position);

        void onSelectExitPosition(int position);
    }

    public OnScrollStatusListener onScrollStatusListener;
    public int lastStart = -1;
    public int lastEnd = -1;

    public void setOnScrollStatusListener(OnScrollStatusListener onScrollStatusListener) {
        this.onScrollStatusListener = onScrollStatusListener;
    }

    public void setRecyclerScrollListener(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if (manager instanceof LinearLayoutManager) {
                    LinearLayoutManager linear = (LinearLayoutManager) manager;
                    dealScrollEvent(linear.findFirstVisibleItemPosition(), linear.findLastVisibleItemPosition());
                } else if (manager instanceof StaggeredGridLayoutManager) {
                    StaggeredGridLayoutManager staggered = (StaggeredGridLayoutManager) manager;
                    int[] first = staggered.findFirstVisibleItemPositions(null);
                    int[] last = staggered.findLastVisibleItemPositions(null);
                    int start = first[0];
                    int end = last[0];
                    for (int position : first) {
                        start = Math.min(start, position);
                    }
                    for (int position : last) {
                        end = Math.max(end, position);
                    }
                    dealScrollEvent(start, end);
                }
            }
        });
    }

    /**
     * Compares the visible range start..end with the one seen last time and reports the
     * positions that came in and went out.
     */
    public void dealScrollEvent(int start, int end) {
        if (start < 0 || end < 0 || onScrollStatusListener == null) {
            return;
        }
        if (lastStart == -1) {
            for (int i = start; i <= end; i++) {
                onScrollStatusListener.onSelectEnterPosition(i);
            }
        } else {
            for (int i = lastStart; i <= lastEnd; i++) {
                if (i < start || i > end) {
                    onScrollStatusListener.onSelectExitPosition(i);
                }
            }
            for (int i = start; i <= end; i++) {
                if (i < lastStart || i > lastEnd) {
                    onScrollStatusListener.onSelectEnterPosition(i);
                }
            }
        }
        lastStart = start;
        lastEnd = end;
    }
}
