/*
 * The root declaration type, where each declaration links up to the declaration containing it.
 */
package descriptors;

/** A declaration and the declaration containing it (null at the top). */
public interface Declaration {
    Declaration containingDeclaration();
}
