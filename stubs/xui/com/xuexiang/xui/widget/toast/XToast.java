/* Stand-in for XUI (com.github.xuexiangjys:XUI, not served by the registry): a small working replacement with the members the app calls. */
package com.xuexiang.xui.widget.toast;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;
import android.widget.Toast;

/** Toasts in five kinds (error, info, normal, success, warning), each with its own background colour. */
public class XToast {
    private static final int ERROR = 0xffd50000, INFO = 0xff3f51b5, NORMAL = 0xff353a3e, SUCCESS = 0xff388e3c,
            WARNING = 0xffffa000;
    private static Toast lastToast;

    public static class Config {
        private static final Config sInstance = new Config();
        int alpha = 255;
        Typeface typeface;
        boolean allowQueue = true;

        public static Config get() {
            return sInstance;
        }

        public Config setAlpha(int alpha) {
            this.alpha = alpha;
            return this;
        }

        public Config setToastTypeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        /** When false, a new toast cancels the one still showing. */
        public Config allowQueue(boolean allowQueue) {
            this.allowQueue = allowQueue;
            return this;
        }
    }

    /**
     * Unlike XUI's XToast, which shows an icon beside the text of error, info, success and warning
     * toasts inside a rounded frame, this stub shows plain text on a flat rectangle of the kind's
     * colour.
     */
    private static Toast custom(Context context, CharSequence text, int duration, int color) {
        Toast toast = Toast.makeText(context, text, duration);
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(0xffffffff);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad * 2, pad, pad * 2, pad);
        view.setBackgroundColor((color & 0x00ffffff) | (Config.get().alpha << 24));
        if (Config.get().typeface != null) {
            view.setTypeface(Config.get().typeface);
        }
        toast.setView(view);
        if (!Config.get().allowQueue && lastToast != null) {
            lastToast.cancel();
        }
        lastToast = toast;
        return toast;
    }

    public static Toast error(Context context, CharSequence text) {
        return custom(context, text, Toast.LENGTH_SHORT, ERROR);
    }

    public static Toast error(Context context, int id) {
        return error(context, context.getString(id));
    }

    public static Toast error(Context context, CharSequence text, int duration) {
        return custom(context, text, duration, ERROR);
    }

    public static Toast error(Context context, int id, int duration) {
        return error(context, context.getString(id), duration);
    }

    public static Toast info(Context context, CharSequence text) {
        return custom(context, text, Toast.LENGTH_SHORT, INFO);
    }

    public static Toast info(Context context, int id) {
        return info(context, context.getString(id));
    }

    public static Toast info(Context context, CharSequence text, int duration) {
        return custom(context, text, duration, INFO);
    }

    public static Toast info(Context context, int id, int duration) {
        return info(context, context.getString(id), duration);
    }

    public static Toast normal(Context context, CharSequence text) {
        return custom(context, text, Toast.LENGTH_SHORT, NORMAL);
    }

    public static Toast normal(Context context, int id) {
        return normal(context, context.getString(id));
    }

    public static Toast normal(Context context, CharSequence text, int duration) {
        return custom(context, text, duration, NORMAL);
    }

    public static Toast normal(Context context, int id, int duration) {
        return normal(context, context.getString(id), duration);
    }

    public static Toast success(Context context, CharSequence text) {
        return custom(context, text, Toast.LENGTH_SHORT, SUCCESS);
    }

    public static Toast success(Context context, int id) {
        return success(context, context.getString(id));
    }

    public static Toast success(Context context, CharSequence text, int duration) {
        return custom(context, text, duration, SUCCESS);
    }

    public static Toast success(Context context, int id, int duration) {
        return success(context, context.getString(id), duration);
    }

    public static Toast warning(Context context, CharSequence text) {
        return custom(context, text, Toast.LENGTH_SHORT, WARNING);
    }

    public static Toast warning(Context context, int id) {
        return warning(context, context.getString(id));
    }

    public static Toast warning(Context context, CharSequence text, int duration) {
        return custom(context, text, duration, WARNING);
    }

    public static Toast warning(Context context, int id, int duration) {
        return warning(context, context.getString(id), duration);
    }
}
