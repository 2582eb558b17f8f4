/*
 * Writes the last argument to the field with a null receiver, ignoring earlier arguments and
 * hasReceiver; with notNull set, a null value is rejected before the write.
 */
package callers;

import java.lang.reflect.Field;

/** Writes a static field of a bound object. */
public final class BoundStaticFieldSetter extends FieldCaller {
    public final boolean notNull;
    public final boolean hasReceiver;

    public BoundStaticFieldSetter(Field field, boolean notNull, boolean hasReceiver) {
        super(field);
        this.notNull = notNull;
        this.hasReceiver = hasReceiver;
    }

    @Override
    public Object call(Object[] args) {
        Invocations.set(field, null, args[args.length - 1], notNull);
        return kotlin.Unit.INSTANCE;
    }
}
