package com.taldavia.myapplication5888.receiver;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Watches a RecyclerView as it scrolls and reports each adapter position that comes into view
 * (onSelectEnterPosition) and each one that leaves it (onSelectExitPosition). The first report
 * comes with the first scroll event, for the rows then on screen; when the adapter's list is
 * rebuilt (notifyDataSetChanged) or another adapter is set, the report starts over.
 */
public class OnItemEnterOrExitVisibleHelper {
    public OnScrollStatusListener listener;
    /**
     * The visible range at the last scroll event; firstVisible is -1 before the first and after
     * the list is rebuilt.
     */
    public int firstVisible = -1;
    public int lastVisible = -1;
    /** The adapter's row count at the last scroll event; a leaving row past it is not reported. */
    private int itemCount;
    private RecyclerView.Adapter<?> adapter;
    private final RecyclerView.AdapterDataObserver rebuilt = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            firstVisible = -1;
        }
    };

    public interface OnScrollStatusListener {
        void onSelectEnterPosition(int position);

        void onSelectExitPosition(int position);
    }

    public void setOnScrollStatusListener(OnScrollStatusListener listener) {
        this.listener = listener;
    }

    public void setRecyclerScrollListener(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                int first;
                int last;
                if (layoutManager instanceof LinearLayoutManager) {
                    first = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                    StaggeredGridLayoutManager grid = (StaggeredGridLayoutManager) layoutManager;
                    first = min(grid.findFirstVisibleItemPositions(null));
                    last = max(grid.findLastVisibleItemPositions(null));
                } else {
                    return;
                }
                if (recyclerView.getAdapter() != adapter) {
                    if (adapter != null) {
                        adapter.unregisterAdapterDataObserver(rebuilt);
                    }
                    adapter = recyclerView.getAdapter();
                    adapter.registerAdapterDataObserver(rebuilt);
                    firstVisible = -1;
                }
                itemCount = layoutManager.getItemCount();
                onVisibleRange(first, last);
            }
        });
    }

    /** Compares the new visible range with the last one and reports the difference. */
    public void onVisibleRange(int first, int last) {
        if (first < 0 || last < first) {
            return;
        }
        if (listener != null) {
            if (firstVisible < 0) {
                for (int i = first; i <= last; i++) {
                    listener.onSelectEnterPosition(i);
                }
            } else {
                for (int i = firstVisible; i <= lastVisible; i++) {
                    if ((i < first || i > last) && i < itemCount) {
                        listener.onSelectExitPosition(i);
                    }
                }
                for (int i = first; i <= last; i++) {
                    if (i < firstVisible || i > lastVisible) {
                        listener.onSelectEnterPosition(i);
                    }
                }
            }
        }
        firstVisible = first;
        lastVisible = last;
    }

    private static int min(int[] positions) {
        int result = Integer.MAX_VALUE;
        for (int position : positions) {
            if (position >= 0 && position < result) {
                result = position;
            }
        }
        return result == Integer.MAX_VALUE ? -1 : result;
    }

    private static int max(int[] positions) {
        int result = -1;
        for (int position : positions) {
            if (position > result) {
                result = position;
            }
        }
        return result;
    }
}
