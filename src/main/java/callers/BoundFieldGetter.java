/*
 * Reads its field from the receiver fixed at construction; call ignores every argument it is
 * given.
 */
package callers;

import java.lang.reflect.Field;

/** Reads a field of the bound receiver. */
public final class BoundFieldGetter extends FieldCaller {
    public final Object receiver;

    public BoundFieldGetter(Field field, Object receiver) {
        super(field);
        this.receiver = receiver;
    }

    @Override
    public Object call(Object[] args) {
        return Invocations.get(field, receiver);
    }
}
