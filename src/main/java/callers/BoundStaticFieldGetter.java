/*
 * Reads the field with a null receiver, so the field must be static; neither hasReceiver nor the
 * call arguments change the read.
 */
package callers;

import java.lang.reflect.Field;

/** Reads a static field of a bound object. */
public final class BoundStaticFieldGetter extends FieldCaller {
    public final boolean hasReceiver;

    public BoundStaticFieldGetter(Field field, boolean hasReceiver) {
        super(field);
        this.hasReceiver = hasReceiver;
    }

    @Override
    public Object call(Object[] args) {
        return Invocations.get(field, null);
    }
}
