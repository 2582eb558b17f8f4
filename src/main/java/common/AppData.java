/*
 * Holds immutable app identity values as strings: an app id, a build id, the package name, and the
 * version code and name.
 */
package common;

/** What a crash report says about the app: ids, package and version. */
public final class AppData {
    public final String googleAppId;
    public final String buildId;
    public final String packageName;
    /**
     * The version code is kept as a string, not a number, so it is reported exactly as passed.
     */
    public final String versionCode;
    public final String versionName;

    public AppData(String googleAppId, String buildId, String packageName, String versionCode, String versionName) {
        this.googleAppId = googleAppId;
        this.buildId = buildId;
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.versionName = versionName;
    }
}
