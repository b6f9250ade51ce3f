/*
 * Refresh footer built on the library's InternalClassics base. Its constructors chain down to the
 * three-argument form with null attributes and style 0.
 */
package com.taldavia.myapplication5888.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

public class MyClassFooter extends InternalClassics<ClassicsFooter> implements RefreshFooter {

    public MyClassFooter(Context context) {
        this(context, null);
    }

    public MyClassFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyClassFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /**
     * Returns false and touches no view, so a no-more-data call leaves this footer's display as it
     * was.
     */
    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        return false;
    }
}
