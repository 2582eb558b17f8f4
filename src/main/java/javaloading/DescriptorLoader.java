package javaloading;

/** Loads descriptors of Kotlin classes. */
public interface DescriptorLoader {
}
