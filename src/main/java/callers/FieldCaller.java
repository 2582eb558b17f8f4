/*
 * Base for field callers; subclasses decide the receiver and whether they read or write.
 */
package callers;

import java.lang.reflect.Field;

/** Reads or writes a field. */
public abstract class FieldCaller implements Caller {
    public final Field field;

    protected FieldCaller(Field field) {
        this.field = field;
    }
}
