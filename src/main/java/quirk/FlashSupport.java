package quirk;

/**
 * Marks a device whose flash fires only with auto-exposure flash.
 */
public final class FlashSupport {
}
