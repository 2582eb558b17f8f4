package typeattrs;

/** Tracks the Java classes resolved. */
public interface ClassesTracker {
}
