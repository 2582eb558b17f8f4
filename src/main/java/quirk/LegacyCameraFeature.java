package quirk;

/**
 * Marks a camera at the legacy hardware level.
 */
public final class LegacyCameraFeature {
}
