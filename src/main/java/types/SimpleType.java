/*
 * Implements TypeModel with a constructor, argument list and member scope, all stored as passed.
 * The two-argument constructor uses an immutable empty argument list. toString prints the
 * constructor name alone when there are no arguments, and otherwise appends the list, for example
 * "Map[K, V]". TypeHolder.create builds these with a null member scope.
 */
package types;

import java.util.Collections;
import java.util.List;

/** A class type with its type arguments. */
public final class SimpleType implements TypeModel {
    private final ConstructorModel constructor;
    public final List<Object> arguments;
    private final Object memberScope;

    public SimpleType(ConstructorModel constructor, List<Object> arguments, Object memberScope) {
        this.constructor = constructor;
        this.arguments = arguments;
        this.memberScope = memberScope;
    }

    public SimpleType(ConstructorModel constructor, Object memberScope) {
        this(constructor, Collections.emptyList(), memberScope);
    }

    @Override
    public ConstructorModel typeConstructor() {
        return constructor;
    }

    @Override
    public Object memberScope() {
        return memberScope;
    }

    @Override
    public String toString() {
        return arguments.isEmpty() ? constructor.name : constructor.name + arguments;
    }
}
