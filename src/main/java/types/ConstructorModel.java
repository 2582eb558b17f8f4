/*
 * Holds a name and the supertypes collection exactly as passed. supertypes() returns that same
 * collection, so changes by its owner show through.
 */
package types;

import java.util.Collection;

/** A type constructor: its name and supertypes. */
public final class ConstructorModel {
    public final String name;
    private final Collection<TypeModel> supertypes;

    public ConstructorModel(String name, Collection<TypeModel> supertypes) {
        this.name = name;
        this.supertypes = supertypes;
    }

    public Collection<TypeModel> supertypes() {
        return supertypes;
    }
}
