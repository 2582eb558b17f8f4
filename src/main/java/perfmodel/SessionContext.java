/*
 * Tags a session's app visibility; FOREGROUND and BACKGROUND are its only two values.
 */
package perfmodel;

/** Whether a performance session runs with the app in the foreground or in the background. */
public enum SessionContext {
    FOREGROUND,
    BACKGROUND
}
