package quirk;

/**
 * Marks a camera that must wait for the previous session to close.
 */
public final class TransportProvider {
}
