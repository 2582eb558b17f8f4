// Stand-in for Firebase In-App Messaging's serving stub (gRPC, not served): the channel with the headers each call sends.
package domain;

import java.util.Map;
import store.Store;

public final class ServingStub {
    public final Store channel;
    public final Map headers;

    public ServingStub(Store channel, Map headers) {
        this.channel = channel;
        this.headers = headers;
    }
}
