/*
 * With kind 0 the receiver is args[0] and the value is the last argument, so [obj, v] writes v
 * into obj; with notNull set, a null value is rejected first.
 */
package callers;

import java.lang.reflect.Field;

/** Writes a field: kind 0 of the receiver argument, others a static field; the value is the last argument. */
public final class FieldSetter extends FieldCaller {
    public final boolean notNull;
    public final int kind;

    public FieldSetter(Field field, boolean notNull, int kind) {
        super(field);
        this.notNull = notNull;
        this.kind = kind;
    }

    @Override
    public Object call(Object[] args) {
        Invocations.set(field, kind == 0 ? args[0] : null, args[args.length - 1], notNull);
        return kotlin.Unit.INSTANCE;
    }
}
