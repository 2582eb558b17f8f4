/*
 * Wraps an AnnotationList. Equality compares list identity, which matches hashCode using
 * identityHashCode. Two attributes with equal but distinct lists are therefore unequal.
 */
package types;

import annotations.AnnotationList;

/** The type attribute holding a type's annotations. */
public final class AnnotationsAttribute {
    public final AnnotationList annotations;

    public AnnotationsAttribute(AnnotationList annotations) {
        this.annotations = annotations;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AnnotationsAttribute && ((AnnotationsAttribute) o).annotations == annotations;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(annotations);
    }
}
