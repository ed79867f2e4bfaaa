/*
 * Logging interface with debug, info and warn levels taking a tag and message, and an error level
 * that also carries a throwable.
 */
package app.logging;

public interface Logger {
    void debug(String tag, String message);
    void info(String tag, String message);
    void warn(String tag, String message);
    void error(String tag, String message, Throwable throwable);
}
