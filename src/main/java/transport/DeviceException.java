/*
 * Message-carrying subclass of DeviceFilterArgs; the one-argument constructor stores message in
 * the inherited field.
 */
package transport;

import app.device.DeviceFilterArgs;

public final class DeviceException extends DeviceFilterArgs {
    
    public DeviceException(String message) {
        this.message = message;
    }

    public DeviceException() {

    }
}
