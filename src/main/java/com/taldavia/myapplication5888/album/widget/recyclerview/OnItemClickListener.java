package com.taldavia.myapplication5888.album.widget.recyclerview;

/** Tap on a row of a CommonRecycleAdapter: the row's position. */
public interface OnItemClickListener {
    void onItemClick(int position);
}
