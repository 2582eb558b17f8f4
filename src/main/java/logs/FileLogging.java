/*
 * Holds one java.util.logging Logger named after this class, created when the class loads.
 */
package logs;

import java.util.logging.Logger;

/** The logger that file housekeeping (deleting stale files) reports its failures to. */
public final class FileLogging {
    public static final Logger logger = Logger.getLogger(FileLogging.class.getName());

    private FileLogging() {
    }
}
