/*
 * The constructor is private and enumKind is the only instance ever created. toString returns the
 * stored name.
 */
package serialdesc;

/** A kind of serial descriptor; enumKind is the kind of enum descriptors. */
public final class DescriptorPool {
    public static final DescriptorPool enumKind = new DescriptorPool("ENUM");

    public final String name;

    private DescriptorPool(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
