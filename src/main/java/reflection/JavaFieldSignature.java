/*
 * The PropertySignature case for a plain Java field, holding the Field exactly as given.
 */
package reflection;

import java.lang.reflect.Field;

/** A Java field seen as a property. */
public final class JavaFieldSignature extends PropertySignature {
    public final Field field;

    public JavaFieldSignature(Field field) {
        this.field = field;
    }
}
