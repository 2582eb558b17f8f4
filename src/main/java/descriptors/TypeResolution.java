/*
 * Pairs an unresolved reference with its resolver. Resolving the reference gives a Resolved, and
 * that Resolved's toType yields the final KotlinType, so a type is reached in two steps.
 */
package descriptors;

import types.KotlinType;

/** A type reference and the resolver that turns it into a type. */
public final class TypeResolution {
    public final Resolver resolver;
    public final Object reference;

    public TypeResolution(Resolver resolver, Object reference) {
        this.resolver = resolver;
        this.reference = reference;
    }

    public interface Resolver {
        Resolved resolve(Object reference);
    }

    public interface Resolved {
        KotlinType toType();
    }
}
