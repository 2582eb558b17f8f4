/*
 * Holds two endpoint strings, primary and secondary, fixed at construction; nothing here checks
 * them for null.
 */
package cct;

/** Where events are uploaded: the primary and the fallback endpoint. */
public final class CctDestination {
    public final String primaryEndpoint;
    public final String secondaryEndpoint;

    public CctDestination(String primaryEndpoint, String secondaryEndpoint) {
        this.primaryEndpoint = primaryEndpoint;
        this.secondaryEndpoint = secondaryEndpoint;
    }
}
