/*
 * Merges extra annotations into default qualifiers, producing new TypeQualifiers.
 */
package typeattrs;

import annotations.AnnotationsSet;
import qualifiers.TypeQualifiers;

/** Resolves default type qualifiers with more annotations. */
public interface QualifierResolver {
    TypeQualifiers withAnnotations(TypeQualifiers defaults, AnnotationsSet additionalAnnotations);
}
