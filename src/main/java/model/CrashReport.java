/*
 * An immutable bundle of four strings fixed at construction; json is kept as a string and is never
 * parsed or validated here.
 */
package model;

/** A persisted crash report and the installation it came from. */
public final class CrashReport {
    public final String sdkVersion;
    public final String installationId;
    public final String installationToken;
    public final String json;

    public CrashReport(String sdkVersion, String installationId, String installationToken, String json) {
        this.sdkVersion = sdkVersion;
        this.installationId = installationId;
        this.installationToken = installationToken;
        this.json = json;
    }
}
