/*
 * An interface pairing an untyped Any-type getter with a lookup from QualifiedName to ClassRef.
 */
package app.module;

import app.names.QualifiedName;

/** A module's built-in classes: the Any type and the class of a name. */
public interface BuiltIns {
    Object getAnyType();

    ClassRef findDestination(QualifiedName fqName);
}
