/*
 * Keeps a constructor for typeConstructor(). The static create ignores any holder and returns a
 * SimpleType with no arguments and a null member scope.
 */
package types;

/** Holds a type constructor; create makes the type of a constructor. */
public final class TypeHolder {
    private final ConstructorModel constructor;

    public TypeHolder(ConstructorModel constructor) {
        this.constructor = constructor;
    }

    public ConstructorModel typeConstructor() {
        return constructor;
    }

    public static SimpleType create(ConstructorModel constructor) {
        return new SimpleType(constructor, null);
    }
}
