/*
 * Pairs an installation id with an auth token; IdManager passes null for the token.
 */
package common;

/** The Firebase installation id and its auth token. */
public final class InstallIds {
    public final String installationId;
    public final String installationToken;

    public InstallIds(String installationId, String installationToken) {
        this.installationId = installationId;
        this.installationToken = installationToken;
    }
}
