/*
 * Stores one descriptor at construction and returns it unchanged from getDescriptor; subclasses
 * can reach it only through that getter.
 */
package reflection;

/** A callable seen through reflection, and the declaration it stands for. */
public class CallableImpl {
    private final Object descriptor;

    public CallableImpl(Object descriptor) {
        this.descriptor = descriptor;
    }

    public Object getDescriptor() {
        return descriptor;
    }
}
