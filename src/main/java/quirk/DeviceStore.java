package quirk;

/**
 * Marks a device whose torch must be set before capture.
 */
public final class DeviceStore {
}
