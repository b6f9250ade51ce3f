/*
 * Drives long-press drag reordering in a RecyclerView with swiping turned off. getMovementFlags
 * picks the allowed directions from the layout manager. onMove forwards each accepted swap to an
 * adapter implementing OnItemMoveListener. onSelectedChanged and clearView bracket the drag by
 * notifying a ViewHolder implementing OnDragVHListener.
 */
package com.taldavia.myapplication5888.util;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import androidx.recyclerview.widget.ItemTouchHelper;

public class ItemDragHelperCallback extends ItemTouchHelper.Callback {

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }


    /**
     * 15 combines ItemTouchHelper's UP, DOWN, LEFT and RIGHT bits (1+2+4+8), and 3 combines UP and
     * DOWN; swipe flags are 0.
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final int dragFlags;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager
                || layoutManager instanceof StaggeredGridLayoutManager) {
            // 上下左右都可以拖动
            dragFlags = 15;
        } else {
            // 不是Grid的 只能上下
            dragFlags = 3;
        }
        return makeMovementFlags(dragFlags, 0);
    }

    /**
     * Returns true even when the adapter does not implement the listener, so the helper treats the
     * move as accepted; moving the data and notifying is left to onItemMove.
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        if (source.getItemViewType() != target.getItemViewType()) {
            // 不是同种一个种类的 不进行移动
            return false;
        }

        if (recyclerView.getAdapter() instanceof OnItemMoveListener) { //adapter实现监听
            OnItemMoveListener matchAdapter = (OnItemMoveListener) recyclerView.getAdapter();
            matchAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        }
        return true;
    }

    /**
     * Left empty because swipe is disabled.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    /**
     * actionState 0 is ACTION_STATE_IDLE; when a drag starts, ACTION_STATE_DRAG is reported, and
     * at that point the held view is notified.
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // 非空闲状态时通知 ViewHolder 被选中
        if (actionState != 0) {
            if (viewHolder instanceof OnDragVHListener) {
                OnDragVHListener dragVHListener = (OnDragVHListener) viewHolder;
                dragVHListener.onItemSelected();
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof OnDragVHListener) {
            OnDragVHListener dragVHListener = (OnDragVHListener) viewHolder;
            dragVHListener.onItemFinish();
        }
        super.clearView(recyclerView, viewHolder);
    }
}
