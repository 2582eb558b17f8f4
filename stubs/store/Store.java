// Stand-in for gRPC's Channel (not served), as Firebase In-App Messaging's graph makes it: the channel to the service host.
package store;

public final class Store {
    public final String host;

    public Store(String host) {
        this.host = host;
    }
}
