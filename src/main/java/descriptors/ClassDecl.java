/*
 * A classifier declaration that also exposes the scope holding its members.
 */
package descriptors;

import scopes.MemberScope;

/** A class and the scope of its members. */
public interface ClassDecl extends ClassifierDecl {
    MemberScope memberScope();
}
