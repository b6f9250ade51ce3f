/*
 * Builder collects the content, size, dimming level, touch setting and animation; create() builds
 * the popup from them. create() also finds the Activity behind the context, passes the content
 * view to the ViewInterface and measures that view. The popup keeps the activity's window and the
 * dimming level. The two overridden show methods apply the level after showing, and dismiss sets
 * it back to 1. The constructor is private, so instances come only from Builder.
 */
package com.taldavia.myapplication5888.custom;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * The app's popup window: built by Builder from a layout (or a ready view), sized, optionally dimming
 * the activity behind it while it shows. The ViewInterface gets the content view (the inflated layout,
 * or the view that was set, with layout id 0) to wire its children.
 */
public class CommonPopupWindow extends PopupWindow {

    /**
     * Called once, inside create() and before measuring. layoutResId lets one listener tell
     * layouts apart, and it is 0 when a ready view was given.
     */
    public interface ViewInterface {
        void getChildView(View view, int layoutResId);
    }

    private final Context context;
    /**
     * Stays null when no Activity lies behind the context, and then setWindowAlpha does nothing.
     */
    private Window window;
    private float backgroundLevel = 1.0f;

    private CommonPopupWindow(Context context) {
        this.context = context;
    }

    /**
     * Unwraps ContextWrapper layers through getBaseContext until it meets an Activity. It returns
     * null once the chain ends at a context that is not a wrapper.
     */
    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Dims (level below 1) or restores (1) the activity behind the popup. */
    private void setWindowAlpha(float level) {
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // The alpha applies to the whole activity window, so everything behind the popup
            // fades. 0.5 gives half brightness.
            params.alpha = level;
            window.setAttributes(params);
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The popup is shown first and the background dimmed after it.
        super.showAtLocation(parent, gravity, x, y);
        setWindowAlpha(backgroundLevel);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        setWindowAlpha(backgroundLevel);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Full brightness comes back whatever level was used for showing.
        setWindowAlpha(1.0f);
    }

    public static class Builder {
        private final Context context;
        private int layoutResId;
        private View view;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private float backgroundLevel = 1.0f;
        private boolean outsideTouchable = true;
        private int animationStyle;
        private ViewInterface listener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The two setView overloads cancel each other, so the last call decides between the layout
         * and the view.
         */
        public Builder setView(int layoutResId) {
            this.view = null;
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            this.layoutResId = 0;
            return this;
        }

        public Builder setViewOnclickListener(ViewInterface listener) {
            this.listener = listener;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /** How bright the activity stays behind the popup: 1 unchanged, 0 black. */
        public Builder setBackGroundLevel(float level) {
            this.backgroundLevel = level;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            this.outsideTouchable = touchable;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public CommonPopupWindow create() {
            CommonPopupWindow popupWindow = new CommonPopupWindow(context);
            // When no view was set, the layout is inflated without a parent, and the popup's size
            // comes from setWidth and setHeight below.
            View contentView = view != null ? view : LayoutInflater.from(context).inflate(layoutResId, null);
            popupWindow.setContentView(contentView);
            popupWindow.setWidth(width);
            popupWindow.setHeight(height);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(outsideTouchable);
            // Focusability follows the same flag, so a single setting controls both.
            popupWindow.setFocusable(outsideTouchable);
            // 0 means no style was given, and the popup keeps its default animation.
            if (animationStyle != 0) {
                popupWindow.setAnimationStyle(animationStyle);
            }
            popupWindow.backgroundLevel = backgroundLevel;
            Activity activity = activityOf(context);
            popupWindow.window = activity == null ? null : activity.getWindow();
            if (listener != null) {
                listener.getChildView(contentView, layoutResId);
            }
            // Measuring with UNSPECIFIED specs makes the content's measured size available before
            // the popup is shown.
            contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            return popupWindow;
        }
    }
}
