/*
 * Reads a static field: the constructor makes it accessible once, and get reads it with a null
 * receiver.
 */
package reflection;

import java.lang.reflect.Field;

/** A property with 0 receiver(s), read through its backing field. */
public final class Property0 {
    public final Field field;

    public Property0(Field field) {
        this.field = field;
        field.setAccessible(true);
    }

    public Object get() {
        try {
            return field.get(null);
        } catch (IllegalAccessException e) {
            // Access errors become an unchecked exception that keeps the original as its cause.
            throw new IllegalStateException(e);
        }
    }
}
