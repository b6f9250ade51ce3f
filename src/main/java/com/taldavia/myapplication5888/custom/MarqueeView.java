/*
 * startWithList rebuilds one single-line TextView per item, showing String.valueOf of the item,
 * and lets ViewFlipper roll between them. setImage is read only while lines are built, so call it
 * before startWithList. Each line's click reports the index it was built with.
 */
package com.taldavia.myapplication5888.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.taldavia.myapplication5888.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-line notice bar that rolls up through its items, one every three seconds. With setImage(true)
 * each line has the notice icon in front. A tap reports the item shown.
 */
public class MarqueeView extends ViewFlipper {

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    /**
     * A copy of the list last given, replaced on each startWithList.
     */
    private final List<Object> items = new ArrayList<>();
    private boolean hasImage;
    private OnItemClickListener onItemClickListener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 3000 ms between flips. Each slide animation below takes 500 ms of that.
        setFlipInterval(3000);
        // The incoming line rises from one own height below into place and the outgoing one moves
        // one height up, so lines roll upward.
        TranslateAnimation in = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1, TranslateAnimation.RELATIVE_TO_SELF, 0);
        in.setDuration(500);
        TranslateAnimation out = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, -1);
        out.setDuration(500);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setImage(boolean hasImage) {
        this.hasImage = hasImage;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public <T> void startWithList(List<T> list) {
        // Stopping and clearing first keeps a repeated call from mixing old lines or an old flip
        // timer with the new ones.
        stopFlipping();
        removeAllViews();
        items.clear();
        items.addAll(list);
        for (int i = 0; i < items.size(); i++) {
            TextView line = new TextView(getContext());
            line.setSingleLine(true);
            line.setEllipsize(TextUtils.TruncateAt.END);
            line.setGravity(Gravity.CENTER_VERTICAL);
            // String.valueOf accepts any item type and shows a null item as "null".
            line.setText(String.valueOf(items.get(i)));
            if (hasImage) {
                line.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_app_place, 0, 0, 0);
                // 6 dp in pixels, for example 18 px at density 3.
                line.setCompoundDrawablePadding((int) (6 * getResources().getDisplayMetrics().density));
            }
            // Each line's listener captures its own copy of the index.
            final int position = i;
            line.setOnClickListener(v -> {
                // The listener is read at tap time, so it can be set after startWithList.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, v);
                }
            });
            addView(line);
        }
        // A single item stays still, and an empty list leaves the view empty.
        if (items.size() > 1) {
            startFlipping();
        }
    }
}
