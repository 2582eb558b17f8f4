package hardware;

/**
 * Marks a device whose camera hardware needs a workaround.
 */
public final class HardwareQuirk {
}
