/*
 * Ties a persisted report to its session id and the file it lives in, all fixed at construction.
 */
package common;

import java.io.File;

/** A persisted report, the session it belongs to and its file. */
public final class ReportEntry {
    public final Object report;
    public final String sessionId;
    public final File file;

    public ReportEntry(Object report, String sessionId, File file) {
        this.report = report;
        this.sessionId = sessionId;
        this.file = file;
    }
}
