/* Stand-in for ExpandView (com.wkp:expandview_lib, not served by the registry); the app only keeps a field of this type. */
package com.wkp.expandview_lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandView extends FrameLayout {
    public ExpandView(Context context) {
        this(context, null);
    }

    public ExpandView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
