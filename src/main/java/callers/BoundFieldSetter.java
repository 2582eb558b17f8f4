/*
 * Writes to the receiver fixed at construction, taking the new value from the last argument and
 * ignoring the rest; with notNull set, a null value throws IllegalArgumentException.
 */
package callers;

import java.lang.reflect.Field;

/** Writes a field of the bound receiver. */
public final class BoundFieldSetter extends FieldCaller {
    public final boolean notNull;
    public final Object receiver;

    public BoundFieldSetter(Field field, boolean notNull, Object receiver) {
        super(field);
        this.notNull = notNull;
        this.receiver = receiver;
    }

    @Override
    public Object call(Object[] args) {
        Invocations.set(field, receiver, args[args.length - 1], notNull);
        return kotlin.Unit.INSTANCE;
    }
}
