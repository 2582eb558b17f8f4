/*
 * Copies a report's fields into public mutable fields, lets callers overwrite some of them, and
 * then builds a new report from the current values.
 */
package reports;

import model.CrashReport;

/** Copies a report so some of its fields can be replaced. */
public final class ReportBuilder {
    public String sdkVersion;
    public String installationId;
    public String installationToken;
    /**
     * Private and final, so every built report carries the source report's JSON unchanged.
     */
    private final String json;

    public ReportBuilder(CrashReport report, int kind) {
        this.sdkVersion = report.sdkVersion;
        this.installationId = report.installationId;
        this.installationToken = report.installationToken;
        this.json = report.json;
    }

    public CrashReport build() {
        return new CrashReport(sdkVersion, installationId, installationToken, json);
    }
}
