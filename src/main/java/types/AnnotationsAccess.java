/*
 * Reads a type's annotations out of its attribute slots. ACCESSOR takes its slot id from
 * TypeAttributes.REGISTRY, keyed by AnnotationsAttribute's Kotlin class. Each TypeAttributes
 * stores an attribute under the id for its own class, so every AnnotationsAttribute lands in this
 * slot. Building ACCESSOR therefore triggers TypeAttributes' static setup.
 */
package types;

import annotations.AnnotationList;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/** Reads the annotations attribute of type attributes. */
public final class AnnotationsAccess {
    /** The delegated "annotations" property of type attributes. */
    public static final KProperty[] PROPERTIES = new KProperty[1];
    public static final Accessor ACCESSOR =
            new Accessor(TypeAttributes.REGISTRY.idOf(Reflection.getOrCreateKotlinClass(AnnotationsAttribute.class)));

    private AnnotationsAccess() {}

    /** The annotations of the attributes, or the empty list. */
    public static AnnotationList annotationsOf(TypeAttributes attributes) {
        // The slot is keyed by class, so whatever it holds is an AnnotationsAttribute. An id past
        // the end of the slot list reads as null.
        AnnotationsAttribute attribute = (AnnotationsAttribute) attributes.values.get(ACCESSOR.a);
        // An absent attribute gives the shared empty list instead of null.
        return attribute != null ? attribute.annotations : AnnotationList.EMPTY;
    }

    /** The slot id of the annotations attribute. */
    public static final class Accessor {
        public final int a;

        Accessor(int a) {
            this.a = a;
        }
    }
}
