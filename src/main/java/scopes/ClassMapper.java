/*
 * The static resolve forwards to the given mapper's own resolve, so a null mapper throws
 * NullPointerException.
 */
package scopes;

import typing.ClassReference;

/** Maps class references to classes; each mapper gives its own mapping. */
public abstract class ClassMapper {
    public static Object resolve(ClassMapper mapper, ClassReference reference) {
        return mapper.resolve(reference);
    }

    public abstract Object resolve(ClassReference reference);
}
