/*
 * A static helper that reads annotations only from objects that are Java AnnotatedElements.
 */
package reflection;

import java.lang.reflect.AnnotatedElement;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Annotations of declarations. */
public final class ReflectUtil {
    private ReflectUtil() {}

    /** The annotations on the declaration when it is a reflected element, else none. */
    public static List computeAnnotations(Object descriptor) {
        if (descriptor instanceof AnnotatedElement) {
            // Arrays.asList gives a fixed-size list backed by the array that getAnnotations
            // returns.
            return Arrays.asList(((AnnotatedElement) descriptor).getAnnotations());
        }
        // Any other object, null included, gets an immutable empty list.
        return Collections.emptyList();
    }
}
