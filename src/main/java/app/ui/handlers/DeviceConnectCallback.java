package app.ui.handlers;

import com.connectsdk.device.ConnectableDevice;

import callbacks.Invoker1;

import core.Unit;

/**
 * Passes the connected device on for option 0; any other option only reports Boolean.TRUE.
 */
public final class DeviceConnectCallback implements Invoker1 {

    public final int option;
    public final Invoker1 callback;

    public DeviceConnectCallback(int option,Invoker1 callback) {
        this.option = option;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object it) {
        ConnectableDevice device = (ConnectableDevice) it;
        switch (option) {
            case 0:
                callback.invoke(device);
                break;
            default:
                // Only reports that a device is connected
                callback.invoke(Boolean.TRUE);
                break;
        }
        // Unit.INSTANCE is returned to satisfy the Invoker1 return type.
        return Unit.INSTANCE;
    }

}
