/*
 * Connection callback that tells a connected callback client about one service change on a device
 * seen by an explorer, and logs an error if the connection fails. The device, service description
 * and explorer id are fixed at construction. kind 0 reports serviceAdded, and any other value
 * reports serviceRemoved.
 */
package discovery;

import app.device.DeviceInfo;
import device.RegistrarCallback;
import app.device.ServiceInfo;
import transport.ConnectionCallback;
import transport.LogFacade;

import org.apache.thrift.TException;

public final class ServiceChangeNotifier implements ConnectionCallback {
    /**
     * 0 means added and any other value means removed; kind also picks the failure message.
     */
    public final int kind;
    public final DeviceInfo device;
    public final ServiceInfo description;
    public final String explorerId;

    public ServiceChangeNotifier(DeviceInfo device, ServiceInfo description, String explorerId, int kind) {
        this.kind = kind;
        this.device = device;
        this.description = description;
        this.explorerId = explorerId;
    }

    @Override
    public final void onConnected(Object client) throws TException {
        ServiceInfo description = this.description;
        String explorerId = this.explorerId;
        DeviceInfo device = this.device;
        int kind = this.kind;
        // Both outer branches lead to the same cast and inner switch, so the inner test on kind
        // alone decides the call. A client that is not a RegistrarCallback raises
        // ClassCastException.
        switch (kind) {
            case 0:
                {
                    RegistrarCallback callback = (RegistrarCallback) client;
                    switch (kind) {
                        case 0:
                            callback.serviceAdded(device, description, explorerId);
                            break;
                        default:
                            callback.serviceRemoved(device, description, explorerId);
                            break;
                    }
                    return;
                }
            default:
                {
                    RegistrarCallback callback = (RegistrarCallback) client;
                    switch (kind) {
                        case 0:
                            callback.serviceAdded(device, description, explorerId);
                            break;
                        default:
                            callback.serviceRemoved(device, description, explorerId);
                            break;
                    }
                    return;
                }
        }
    }

    @Override
    public final void onFailure(int code) {
        // Logged with the failure code; the message names the added or removed callback to match
        // kind.
        switch (kind) {
            case 0:
                LogFacade.error("RegistrarService", "Failed to connect to service added callback: " + code, null);
                return;
            default:
                LogFacade.error("RegistrarService", "Failed to connect to service removed callback: " + code, null);
                return;
        }
    }
}
