/*
 * Connects MineCommentVideoFragment's recycler and refresh layout fields to views inside a given
 * layout, and later clears them. The constructor looks up each view by id in source. unbind sets
 * both fields back to null and works only once for each binding object.
 */
package com.taldavia.myapplication5888.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.taldavia.myapplication5888.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineCommentVideoFragment_ViewBinding implements Unbinder {
    public MineCommentVideoFragment target;

    @UiThread
    public MineCommentVideoFragment_ViewBinding(MineCommentVideoFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view has another type. The
        // quoted name only labels that failure.
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineCommentVideoFragment target = this.target;
        // A repeated unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleView = null;
        target.refreshLayout = null;
    }
}
