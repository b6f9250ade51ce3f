package com.taldavia.myapplication5888.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.taldavia.myapplication5888.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-line notice bar that flips through its items (the home pages' event log). Each item is
 * shown as its text; with setImage(true) a small mark stands before it. A tap reports the item's
 * position and view to the OnItemClickListener.
 */
public class MarqueeView extends ViewFlipper {

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    public static final int INTERVAL = 3000;

    public final List<Object> messages = new ArrayList<>();
    public boolean image;
    public OnItemClickListener onItemClickListener;

    public MarqueeView(Context context) {
        super(context);
        setFlipInterval(INTERVAL);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
    }

    public void setImage(boolean image) {
        this.image = image;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public <T> void startWithList(List<T> list) {
        stopFlipping();
        removeAllViews();
        messages.clear();
        messages.addAll(list);
        for (int i = 0; i < messages.size(); i++) {
            final int position = i;
            TextView textView = new TextView(getContext());
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setSingleLine(true);
            Object message = messages.get(i);
            textView.setText(message instanceof CharSequence ? (CharSequence) message : String.valueOf(message));
            if (image) {
                textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_app_place, 0, 0, 0);
            }
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, v);
                    }
                }
            });
            addView(textView);
        }
        if (messages.size() > 1) {
            startFlipping();
        }
    }
}
