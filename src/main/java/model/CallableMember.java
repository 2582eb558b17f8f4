/*
 * Narrows the return type of the inherited getName from Object to SimpleName.
 */
package model;

import naming.SimpleName;

/** A function or property member. */
public interface CallableMember extends MemberDeclaration {
    @Override
    SimpleName getName();
}
