/*
 * Holds a single compile-time constant switch for the logging package.
 */
package app.logging;

public class LogSwitches {
    public static final boolean enabled = true;
}
