package app.foreground;

/**
 * Whether the messaging service is switched on for this process; PauseCheckTask tells the service
 * that the app went to the background only while it is.
 */
public class AppState {

    private static volatile boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        AppState.enabled = enabled;
    }
}
