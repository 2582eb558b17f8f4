/*
 * An immutable id and auth token pair read through getters. The constructor checks neither value,
 * so either may be null or empty as given.
 */
package app.installationid;

/** An installation's id and auth token; either is empty when it could not be fetched. */
public final class InstallationIdResult {
    private final String installationId;
    private final String authToken;

    public InstallationIdResult(String installationId, String authToken) {
        this.installationId = installationId;
        this.authToken = authToken;
    }

    public String getInstallationId() {
        return installationId;
    }

    public String getAuthToken() {
        return authToken;
    }
}
