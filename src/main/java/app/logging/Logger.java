/*
 * Static wrappers that forward a tag and message to android.util.Log at five severity levels. Each
 * level comes in three overloads: plain text, text with a Throwable, and a printf-style template
 * formatted before logging. logCause and printTrace write stack traces through
 * Throwable.printStackTrace instead of Log.
 */
package app.logging;

import android.util.Log;

import java.util.Locale;

public class Logger {

    public static final boolean enabledVerbose = true;
    public static final boolean enabledDebug = true;
    public static final boolean enabledInfo = true;
    public static final boolean enabledWarn = true;
    public static final boolean enabledError = true;

    public static void verbose(String tag, String text) {
        Log.v(tag, text);
    }

    public static void debug(String tag, String text) {
        Log.d(tag, text);
    }

    public static void info(String tag, String text) {
        Log.i(tag, text);
    }

    public static void warn(String tag, String text) {
        Log.w(tag, text);
    }

    public static void error(String tag, String text) {
        Log.e(tag, text);
    }

    /**
     * Java picks this overload over the varargs one when the third argument is a Throwable, so the
     * trace is attached rather than formatted.
     */
    public static void verbose(String tag, String text, Throwable throwable) {
        Log.v(tag, text, throwable);
    }

    public static void debug(String tag, String text, Throwable throwable) {
        Log.d(tag, text, throwable);
    }

    public static void info(String tag, String text, Throwable throwable) {
        Log.i(tag, text, throwable);
    }

    public static void warn(String tag, String text, Throwable throwable) {
        Log.w(tag, text, throwable);
    }

    public static void error(String tag, String text, Throwable throwable) {
        Log.e(tag, text, throwable);
    }

    /**
     * Locale.US keeps number formatting fixed, so "%.1f" with 1.5 gives "1.5" on every device; a
     * specifier without a matching argument throws.
     */
    public static void verbose(String tag, String text, Object... args) {
        Log.v(tag, String.format(Locale.US, text, args));
    }

    public static void debug(String tag, String text, Object... args) {
        Log.d(tag, String.format(Locale.US, text, args));
    }

    public static void info(String tag, String text, Object... args) {
        Log.i(tag, String.format(Locale.US, text, args));
    }

    public static void warn(String tag, String text, Object... args) {
        Log.w(tag, String.format(Locale.US, text, args));
    }

    public static void error(String tag, String text, Object... args) {
        Log.e(tag, String.format(Locale.US, text, args));
    }

    /**
     * Unwraps one level only: a wrapper's direct cause is printed, otherwise the throwable itself;
     * null input throws.
     */
    public static void logCause(Throwable throwable) {
        final Throwable cause = throwable.getCause();
        printTrace(cause != null ? cause : throwable);
    }

    public static void printTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
