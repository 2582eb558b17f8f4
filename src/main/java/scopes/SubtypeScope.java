/*
 * collect builds a new list of the declarations that are instances of declarationType and keeps
 * their order. Null entries and other types are dropped, the input is left untouched, and an empty
 * input gives an empty list.
 */
package scopes;

import java.util.ArrayList;
import java.util.Collection;

/** A scope seen through a subtype: only the declarations of the requested kind are kept. */
public final class SubtypeScope {
    public final Object scope;
    public final Class<?> declarationType;

    public SubtypeScope(Object scope, Class<?> declarationType) {
        this.scope = scope;
        this.declarationType = declarationType;
    }

    public Collection collect(Collection declarations) {
        ArrayList result = new ArrayList();
        for (Object declaration : declarations) {
            if (declarationType.isInstance(declaration)) {
                result.add(declaration);
            }
        }
        return result;
    }
}
