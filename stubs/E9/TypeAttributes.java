// Stand-in for kotlin-reflect's JavaTypeAttributes (a data class) under the made-up name the first commit's app/ui/handlers/LazyViewModelFactory uses, with its defaulting copy: only the called members.
package E9;

import ga.SimpleTypeRef;

/**
 * How a Java type is used when resolved: usage, flexibility, raw, for an annotation parameter,
 * the type parameters already visited, and the default type.
 */
public final class TypeAttributes {
    public final Object usage;
    public final int flexibility;
    public final boolean raw;
    public final boolean forAnnotationParameter;
    public final Object visitedTypeParameters;
    public final SimpleTypeRef defaultType;

    public TypeAttributes(Object usage, int flexibility, boolean raw, boolean forAnnotationParameter,
                          Object visitedTypeParameters, SimpleTypeRef defaultType) {
        this.usage = usage;
        this.flexibility = flexibility;
        this.raw = raw;
        this.forAnnotationParameter = forAnnotationParameter;
        this.visitedTypeParameters = visitedTypeParameters;
        this.defaultType = defaultType;
    }

    /**
     * The data class's copy with defaults: a set bit of mask keeps that property of attributes
     * (bit 0 usage, 1 flexibility, 2 raw, 3 annotation parameter, 4 visited, 5 default type);
     * a clear bit takes the argument (flexibility, raw, visited type parameters, default type).
     */
    public static TypeAttributes copy(TypeAttributes attributes, int flexibility, boolean raw,
                                      Object visitedTypeParameters, SimpleTypeRef defaultType, int mask) {
        return new TypeAttributes(attributes.usage,
                (mask & 2) != 0 ? attributes.flexibility : flexibility,
                (mask & 4) != 0 ? attributes.raw : raw,
                attributes.forAnnotationParameter,
                (mask & 16) != 0 ? attributes.visitedTypeParameters : visitedTypeParameters,
                (mask & 32) != 0 ? attributes.defaultType : defaultType);
    }
}
