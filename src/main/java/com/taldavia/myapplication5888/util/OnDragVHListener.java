package com.taldavia.myapplication5888.util;

/**
 * Implemented by a ViewHolder that shows when ItemDragHelperCallback picks it up and drops it.
 */
public interface OnDragVHListener {
    void onItemSelected();

    void onItemFinish();
}
