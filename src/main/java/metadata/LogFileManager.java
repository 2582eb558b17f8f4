/*
 * Each manager owns one LogStore, whose synchronized methods keep concurrent appends whole and in
 * order.
 */
package metadata;

/** The current session's log, kept in memory. */
public final class LogFileManager {
    public final LogStore logStore = new LogStore();

    /** Log lines appended in order; null text while nothing was logged. */
    public static final class LogStore {
        private final StringBuilder text = new StringBuilder();

        public synchronized void writeToLog(long timestamp, String message) {
            // Each entry is the timestamp, a space, the message and a newline; for example,
            // writeToLog(5, "hi") appends "5 hi\n".
            text.append(timestamp).append(' ').append(message).append('\n');
        }

        public synchronized String getLogAsString() {
            return text.length() == 0 ? null : text.toString();
        }
    }
}
