package elements;

/**
 * Names the element of a serializable type that a reader or writer is at.
 */
public interface ElementKey {
}
