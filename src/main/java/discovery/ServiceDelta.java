package discovery;

import app.device.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * What changed for one device: the device as it now is and the transport ids it lost (null when
 * none).
 */
public final class ServiceDelta {

    public DeviceInfo device;
    public List removed;

    public static void addRemoved(ServiceDelta delta, String id) {
        if (delta.removed == null) {
            delta.removed = new ArrayList();
        }
        delta.removed.add(id);
    }
}
