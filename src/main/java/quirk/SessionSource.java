package quirk;

/**
 * Marks a camera that fails to reuse a surface in a second session.
 */
public final class SessionSource {
}
