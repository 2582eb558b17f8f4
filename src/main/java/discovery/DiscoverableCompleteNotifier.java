/*
 * Connection callback that, once a callback client is connected, reports to it that an explorer
 * has finished, and logs the error code if the connection fails. kind picks the report: 0 calls
 * discoveryComplete and any other value calls searchComplete, each with the explorer's id.
 */
package discovery;

import device.RegistrarCallback;
import transport.ConnectionCallback;
import transport.LogFacade;

import org.apache.thrift.TException;

public final class DiscoverableCompleteNotifier implements ConnectionCallback {
    /**
     * 0 means discovery complete; any other value means search complete.
     */
    public final int kind;
    public final Explorer explorer;

    public DiscoverableCompleteNotifier(Explorer explorer, int kind) {
        this.kind = kind;
        this.explorer = explorer;
    }

    @Override
    public final void onConnected(Object client) throws TException {
        Explorer explorer = this.explorer;
        int kind = this.kind;
        // Both outer branches cast the client and run the same inner test on kind, so only the
        // inner switch decides which call is made. A client that is not a RegistrarCallback raises
        // ClassCastException.
        switch (kind) {
            case 0:
                {
                    RegistrarCallback callback = (RegistrarCallback) client;
                    switch (kind) {
                        case 0:
                            callback.discoveryComplete(explorer.getExplorerId());
                            break;
                        default:
                            callback.searchComplete(explorer.getExplorerId());
                            break;
                    }
                    return;
                }
            default:
                {
                    RegistrarCallback callback = (RegistrarCallback) client;
                    switch (kind) {
                        case 0:
                            callback.discoveryComplete(explorer.getExplorerId());
                            break;
                        default:
                            callback.searchComplete(explorer.getExplorerId());
                            break;
                    }
                    return;
                }
        }
    }

    @Override
    public final void onFailure(int code) {
        // The same message is logged for either kind, with the failure code appended.
        switch (kind) {
            case 0:
                LogFacade.error("RegistrarService", "Failed to connect to discoverable complete callback: " + code, null);
                return;
            default:
                LogFacade.error("RegistrarService", "Failed to connect to discoverable complete callback: " + code, null);
                return;
        }
    }
}
