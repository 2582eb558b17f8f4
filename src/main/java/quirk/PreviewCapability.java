package quirk;

/**
 * Marks a camera whose preview needs a fixed size.
 */
public final class PreviewCapability {
}
