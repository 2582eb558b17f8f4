/*
 * A holder whose only state is a mutable resolution context.
 */
package resolution;

import resolvectx.ResolutionContext;

/** A type deserializer with its context. */
public class TypeResolver {
    public ResolutionContext context;
}
