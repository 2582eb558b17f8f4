/*
 * A property declaration that exposes its visibility, its annotation list and its Kotlin type,
 * along with its container.
 */
package descriptors;

import annotations.AnnotationList;

import types.KotlinType;

/** A property: visibility, annotations and type. */
public interface PropertyDecl extends Declaration {
    Visibilities visibility();

    AnnotationList annotations();

    KotlinType getType();
}
