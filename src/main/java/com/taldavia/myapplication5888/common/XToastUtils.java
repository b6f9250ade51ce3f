/*
 * Shows styled toasts from anywhere in the app without a caller-supplied Context. Loading the
 * class first runs the static block, which sets the shared XToast configuration. Every method then
 * builds a toast of one style (info, success, warning, error or normal) from text or a string
 * resource, optionally with a duration, and shows it at once. All methods are marked @MainThread
 * and use the context that XUI holds.
 */
package com.taldavia.myapplication5888.common;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.xuexiang.xui.widget.toast.XToast;
import com.xuexiang.xui.XUI;

/**
 * Toast 管理类
 */
public final class XToastUtils {

    static {
        // Runs once, when the class is first used, so every toast shown through these methods gets
        // this alpha, XUI's default typeface and queueing turned off through allowQueue(false).
        XToast.Config.get()
                .setAlpha(200)
                .setToastTypeface(XUI.getDefaultTypeface())
                .allowQueue(false);
    }

    /**
     * Any attempt to create an instance throws, so the class is only used through its static
     * methods.
     */
    public XToastUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    @MainThread
    public static void info(@NonNull CharSequence text) {
        // The context comes from XUI rather than from the caller, so this can be called from code
        // that has no Context of its own.
        XToast.info(XUI.getContext(), text).show();
    }

    @MainThread
    public static void info(@StringRes int id) {
        XToast.info(XUI.getContext(), id).show();
    }

    @MainThread
    public static void info(@NonNull CharSequence text, int duration) {
        // The duration is handed to XToast unchanged.
        XToast.info(XUI.getContext(), text, duration).show();
    }

    @MainThread
    public static void info(@StringRes int id, int duration) {
        XToast.info(XUI.getContext(), id, duration).show();
    }

    @MainThread
    public static void success(@NonNull CharSequence text) {
        XToast.success(XUI.getContext(), text).show();
    }

    @MainThread
    public static void success(@StringRes int id) {
        XToast.success(XUI.getContext(), id).show();
    }

    @MainThread
    public static void success(@NonNull CharSequence text, int duration) {
        XToast.success(XUI.getContext(), text, duration).show();
    }

    @MainThread
    public static void success(@StringRes int id, int duration) {
        XToast.success(XUI.getContext(), id, duration).show();
    }

    @MainThread
    public static void warning(@NonNull CharSequence text) {
        XToast.warning(XUI.getContext(), text).show();
    }

    @MainThread
    public static void warning(@StringRes int id) {
        XToast.warning(XUI.getContext(), id).show();
    }

    @MainThread
    public static void warning(@NonNull CharSequence text, int duration) {
        XToast.warning(XUI.getContext(), text, duration).show();
    }

    @MainThread
    public static void warning(@StringRes int id, int duration) {
        XToast.warning(XUI.getContext(), id, duration).show();
    }

    @MainThread
    public static void error(@NonNull CharSequence text) {
        XToast.error(XUI.getContext(), text).show();
    }

    @MainThread
    public static void error(@StringRes int id) {
        XToast.error(XUI.getContext(), id).show();
    }

    @MainThread
    public static void error(@NonNull CharSequence text, int duration) {
        XToast.error(XUI.getContext(), text, duration).show();
    }

    @MainThread
    public static void error(@StringRes int id, int duration) {
        XToast.error(XUI.getContext(), id, duration).show();
    }

    @MainThread
    public static void error(@NonNull Exception e) {
        // Only the exception's message text is shown, in the error style.
        XToast.error(XUI.getContext(), e.getMessage()).show();
    }

    @MainThread
    public static void toast(@NonNull CharSequence text) {
        // Uses XToast's normal style, the one style here without a type name such as info or
        // error.
        XToast.normal(XUI.getContext(), text).show();
    }

    @MainThread
    public static void toast(@StringRes int id) {
        XToast.normal(XUI.getContext(), id).show();
    }

    @MainThread
    public static void toast(@NonNull CharSequence text, int duration) {
        XToast.normal(XUI.getContext(), text, duration).show();
    }

    @MainThread
    public static void toast(@StringRes int id, int duration) {
        XToast.normal(XUI.getContext(), id, duration).show();
    }
}
