/*
 * getName returns Object, and CallableMember narrows it to SimpleName.
 */
package model;

/** A declaration with a name. */
public interface Declaration {
    Object getName();
}
