/*
 * Only kind 0 takes the receiver from args[0]; every other kind reads with a null receiver, so
 * kinds 1 and 2 read the same way.
 */
package callers;

import java.lang.reflect.Field;

/** Reads a field: kind 0 of the receiver argument, 1 a @JvmStatic field, 2 a static field. */
public final class FieldGetter extends FieldCaller {
    public final int kind;

    public FieldGetter(Field field, int kind) {
        super(field);
        this.kind = kind;
    }

    @Override
    public Object call(Object[] args) {
        return Invocations.get(field, kind == 0 ? args[0] : null);
    }
}
