package scopes;

import java.util.Set;

import names.Name;

/** The members declared in a scope, by name. */
public interface MemberScope {
    Set<Name> getFunctionNames();
}
