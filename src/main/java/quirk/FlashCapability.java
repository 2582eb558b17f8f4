package quirk;

/**
 * Marks a device whose preview turns the wrong way on a secondary session.
 */
public final class FlashCapability {
}
