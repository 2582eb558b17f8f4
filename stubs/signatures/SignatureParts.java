// Stand-in for Kotlin reflection internals the first commit's merged pieces call: only the called members.
package signatures;

import java.util.ArrayList;
import java.util.List;

import annotated.Annotated;
import context.LazyContext;
import descriptors.ClassDescription;
import descriptors.TypeParameterDescriptor;
import jvmqualifiers.ApplicabilityType;
import markers.TypeMarker;
import qualifiers.Nullability;
import qualifiers.NullabilityStatus;
import qualifiers.TypeAndDefaults;
import types.TypeRef;

/** One type of a member's signature being enhanced: where it sits and what applies there. */
public final class SignatureParts {
    public final Annotated typeContainer;
    public final boolean isCovariant;
    public final LazyContext context;
    public final ApplicabilityType applicability;
    public final boolean isSuperType;

    public SignatureParts(Annotated typeContainer, boolean isCovariant, LazyContext context, ApplicabilityType applicability) {
        this.typeContainer = typeContainer;
        this.isCovariant = isCovariant;
        this.context = context;
        this.applicability = applicability;
        this.isSuperType = false;
    }

    /** The positions of a type with the defaults in force; a plain type has only its head. */
    public List<Object> toIndexedTypes(TypeMarker type) {
        // Only the head is listed; Kotlin's version also adds a position for each type argument,
        // recursively, so argument annotations go unseen here.
        List<Object> positions = new ArrayList<>();
        positions.add(new TypeAndDefaults(type, context.defaultQualifiers, null));
        return positions;
    }

    public QualifierResolver qualifierResolver() {
        return context.components.qualifierResolver;
    }

    /** The nullability a type parameter's bounds give, or null. */
    public static NullabilityStatus boundsNullability(Object typeParameter) {
        return typeParameter instanceof TypeParameterDescriptor
                ? ((TypeParameterDescriptor) typeParameter).boundsNullability : null;
    }

    /** A type's declared nullability, or null while it is flexible. */
    public static Nullability typeNullability(Object type) {
        return type instanceof TypeRef ? ((TypeRef) type).nullability : null;
    }

    /** The fully qualified name of the class a type names, or null. */
    public static Object toUnsafeName(Object type) {
        Object constructor = type instanceof TypeRef ? ((TypeRef) type).constructor : null;
        return constructor instanceof ClassDescription ? ((ClassDescription) constructor).fqName : null;
    }
}
