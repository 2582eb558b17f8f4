/*
 * Immutable holder of a target name, set once in the constructor.
 */
package targets;

/**
 * One surface a capture session draws into, by name.
 */
public final class CaptureTarget {
    public final String name;

    public CaptureTarget(String name) {
        this.name = name;
    }
}
