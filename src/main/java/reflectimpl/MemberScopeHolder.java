/*
 * Two lookups that return raw collections: all constructors, and the functions that share one
 * SimpleName.
 */
package reflectimpl;

import java.util.Collection;

import naming.SimpleName;

/** A reflected class's members: its constructors and its functions by name. */
public interface MemberScopeHolder {
    Collection getConstructors();

    Collection getFunctions(SimpleName name);
}
