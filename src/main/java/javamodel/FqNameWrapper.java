/*
 * Holds a mutable QualifiedName for an element.
 */
package javamodel;

import app.names.QualifiedName;

/** A Java element known by its fully qualified name. */
public class FqNameWrapper {
    public QualifiedName fqName;
}
