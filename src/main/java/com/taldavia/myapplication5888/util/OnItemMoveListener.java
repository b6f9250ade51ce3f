package com.taldavia.myapplication5888.util;

/**
 * Implemented by an adapter that reorders its data when ItemDragHelperCallback moves an item.
 */
public interface OnItemMoveListener {
    void onItemMove(int fromPosition, int toPosition);
}
