package app.foreground;

/**
 * Common type of the listeners for the messaging service's replies; ServiceResponseListener adds
 * its response callback.
 */
public interface BaseServiceListener {
}
