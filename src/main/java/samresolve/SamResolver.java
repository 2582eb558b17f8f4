package samresolve;

/** Resolves SAM interfaces. */
public interface SamResolver {
}
