package app.foreground;

/**
 * Told through ForegroundHandler when the app comes to the foreground (true) or goes to the
 * background (false).
 */
public interface ForegroundListener {
    void onForegroundChanged(boolean foreground);
}
