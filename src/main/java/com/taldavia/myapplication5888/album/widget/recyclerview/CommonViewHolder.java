/*
 * Row holder that caches child views by id, so each id found in the row is looked up with
 * findViewById only once.
 */
package com.taldavia.myapplication5888.album.widget.recyclerview;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row holder that finds its views by id once and keeps them. */
public class CommonViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public CommonViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        // A null here also covers an id the row lacks (stored as null), so such an id is searched
        // for again on every call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // This cast is unchecked, so the caller's target type must match the real view or the
        // assignment throws ClassCastException.
        return (T) view;
    }
}
