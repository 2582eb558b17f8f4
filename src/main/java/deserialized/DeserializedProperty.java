/*
 * A PropertyDecl whose answers are all fixed at construction. Each accessor returns the value
 * passed in, and the int proto is kept next to them.
 */
package deserialized;

import annotations.AnnotationList;

import descriptors.Declaration;
import descriptors.PropertyDecl;
import descriptors.Visibilities;

import types.KotlinType;

/** A property read from metadata; proto holds its serialized flags. */
public final class DeserializedProperty implements PropertyDecl {
    /**
     * Stored as given. No code in this class reads its bits.
     */
    public final int proto;
    private final Declaration container;
    private final Visibilities visibility;
    private final AnnotationList annotations;
    private final KotlinType type;

    public DeserializedProperty(int proto, Declaration container, Visibilities visibility, AnnotationList annotations, KotlinType type) {
        this.proto = proto;
        this.container = container;
        this.visibility = visibility;
        this.annotations = annotations;
        this.type = type;
    }

    @Override
    public Declaration containingDeclaration() {
        // Returns the container set at construction unchanged, even when it is null.
        return container;
    }

    @Override
    public Visibilities visibility() {
        return visibility;
    }

    @Override
    public AnnotationList annotations() {
        return annotations;
    }

    @Override
    public KotlinType getType() {
        return type;
    }
}
