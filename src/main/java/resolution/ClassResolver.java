package resolution;

/** Resolves Java classes for the Java resolver components. */
public interface ClassResolver {
}
