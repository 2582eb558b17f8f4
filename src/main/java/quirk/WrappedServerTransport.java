package quirk;

/**
 * Marks a device whose TextureView surface closes early.
 */
public final class WrappedServerTransport {
}
