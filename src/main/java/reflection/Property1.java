/*
 * Reads an instance field of a receiver; setAccessible runs once in the constructor, so private
 * fields can be read.
 */
package reflection;

import java.lang.reflect.Field;

/** A property with 1 receiver(s), read through its backing field. */
public final class Property1 {
    public final Field field;

    public Property1(Field field) {
        this.field = field;
        field.setAccessible(true);
    }

    public Object get(Object receiver) {
        try {
            return field.get(receiver);
        } catch (IllegalAccessException e) {
            // IllegalAccessException is rethrown unchecked, with the original as its cause.
            throw new IllegalStateException(e);
        }
    }
}
