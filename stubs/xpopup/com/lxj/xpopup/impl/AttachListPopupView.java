/* Stand-in for XPopup 2.0.x (com.lxj:xpopup, not served by the registry): a small working replacement with the members the app calls. */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/** A list of entries (text with an optional icon) shown by the view given to atView(); a tap picks one. */
public class AttachListPopupView extends BasePopupView {
    protected final String[] data;
    protected final int[] iconIds;
    protected final OnSelectListener selectListener;
    protected LinearLayout listLayout;

    public AttachListPopupView(Context context, String[] data, int[] iconIds, OnSelectListener selectListener) {
        super(context);
        this.data = data;
        this.iconIds = iconIds;
        this.selectListener = selectListener;
    }

    @Override
    protected View createImplView() {
        listLayout = new LinearLayout(getContext());
        listLayout.setOrientation(LinearLayout.VERTICAL);
        listLayout.setBackgroundColor(popupInfo.isDarkTheme ? 0xff333333 : Color.WHITE);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < data.length; i++) {
            TextView item = new TextView(getContext());
            item.setText(data[i]);
            item.setTextColor(popupInfo.isDarkTheme ? Color.WHITE : 0xff333333);
            item.setGravity(Gravity.CENTER_VERTICAL);
            item.setPadding(pad, pad, pad * 2, pad);
            if (iconIds != null && i < iconIds.length) {
                item.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
                item.setCompoundDrawablePadding(pad);
            }
            final int position = i;
            item.setOnClickListener(v -> {
                if (selectListener != null) {
                    selectListener.onSelect(position, data[position]);
                }
                dismiss();
            });
            listLayout.addView(item);
        }
        return listLayout;
    }

    @Override
    protected FrameLayout.LayoutParams getContentLayoutParams() {
        // This stub always places the list just below atView, aligned to its left edge, with no
        // check for room, whereas XPopup's attach popup opens above the view when there is too
        // little space below. With no atView, the list sits in the top-left corner.
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
        if (popupInfo.atView != null) {
            int[] location = new int[2];
            popupInfo.atView.getLocationInWindow(location);
            lp.leftMargin = location[0];
            lp.topMargin = location[1] + popupInfo.atView.getHeight();
        }
        return lp;
    }
}
