/*
 * Pairs a class name with its loaded Class. loaded may be null, and DescriptorResolver treats that
 * as unreadable.
 */
package binaries;

/** A compiled class file of a package part, by its class name. */
public final class BinaryClass {
    public final String className;
    public final Class<?> loaded;

    public BinaryClass(String className, Class<?> loaded) {
        this.className = className;
        this.loaded = loaded;
    }
}
