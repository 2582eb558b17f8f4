/*
 * Fills the log slot of a SessionEvent with one string.
 */
package model;

/** The log text attached to a session event. */
public final class EventLog extends LogData {
    public final String content;

    public EventLog(String content) {
        this.content = content;
    }
}
