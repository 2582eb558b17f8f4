/*
 * Reads a backing field reflectively; the constructor makes the field accessible once, and read
 * failures become IllegalStateException.
 */
package reflection;

import java.lang.reflect.Field;

/** A property with 2 receiver(s), read through its backing field. */
public final class Property2 {
    public final Field field;

    public Property2(Field field) {
        this.field = field;
        field.setAccessible(true);
    }

    public Object get(Object receiver1, Object receiver2) {
        try {
            return field.get(receiver1);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
