/*
 * Adapts a one-argument Kotlin callback to receive a ConnectableDevice: option 0 forwards the
 * device itself, and any other option forwards only Boolean.TRUE.
 */
package app.ui.handlers;

import com.connectsdk.device.ConnectableDevice;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class DeviceConnectCallback implements Function1 {

    public final int option;
    public final Function1 callback;

    public DeviceConnectCallback(int option,Function1 callback) {
        this.option = option;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object it) {
        // The argument must be a ConnectableDevice or null in both branches, because the cast runs
        // before the switch.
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
        // Unit.INSTANCE is returned to satisfy the Function1 return type.
        return Unit.INSTANCE;
    }

}
