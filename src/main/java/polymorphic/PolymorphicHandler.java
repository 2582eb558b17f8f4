/*
 * Keeps the base class reference, fixed at construction, under which subclasses are handled.
 */
package polymorphic;

import typing.ClassReference;

/** Serializes subclasses of an open base class by their serial name. */
public final class PolymorphicHandler {
    public final ClassReference baseClass;

    public PolymorphicHandler(ClassReference baseClass) {
        this.baseClass = baseClass;
    }
}
