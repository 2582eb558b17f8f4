package descriptors;

/**
 * Describes the shape of a serializable type, whose values readers and writers go through
 * element by element.
 */
public interface DescriptorElement {
}
