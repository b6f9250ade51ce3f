/* Stand-in for XPopup 2.0.x (com.lxj:xpopup, not served by the registry): a small working replacement with the members the app calls. */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/** A titled list in the middle of the window with the checked entry marked; a tap picks one. */
public class CenterListPopupView extends BasePopupView {
    protected final CharSequence title;
    protected final String[] data;
    protected final int[] iconIds;
    protected final int checkedPosition;
    protected final OnSelectListener selectListener;

    public CenterListPopupView(Context context, CharSequence title, String[] data, int[] iconIds, int checkedPosition,
                               OnSelectListener selectListener) {
        super(context);
        this.title = title;
        this.data = data;
        this.iconIds = iconIds;
        this.checkedPosition = checkedPosition;
        this.selectListener = selectListener;
    }

    @Override
    protected View createImplView() {
        int pad = (int) (14 * getResources().getDisplayMetrics().density);
        int textColor = popupInfo.isDarkTheme ? Color.WHITE : 0xff333333;
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(popupInfo.isDarkTheme ? 0xff333333 : Color.WHITE);
        if (title != null) {
            TextView titleView = new TextView(getContext());
            titleView.setText(title);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setTextColor(textColor);
            titleView.setGravity(Gravity.CENTER);
            titleView.setPadding(pad, pad, pad, pad);
            layout.addView(titleView);
        }
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < data.length; i++) {
            TextView item = new TextView(getContext());
            item.setText(data[i]);
            // The checked entry is marked only by a blue text colour in this stub; XPopup's list
            // shows a check mark beside it.
            item.setTextColor(i == checkedPosition ? 0xff1e88e5 : textColor);
            item.setPadding(pad, pad, pad, pad);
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
            list.addView(item);
        }
        ScrollView scroll = new ScrollView(getContext());
        scroll.addView(list);
        layout.addView(scroll);
        return layout;
    }

    @Override
    protected FrameLayout.LayoutParams getContentLayoutParams() {
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
        return new LayoutParams(width, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }
}
