/*
 * Holds a module's member scope in one immutable field.
 */
package impl;

import scopes.MemberScope;

/** Gives a module's member scope. */
public final class ScopeProvider {
    public final MemberScope memberScope;

    public ScopeProvider(MemberScope memberScope) {
        this.memberScope = memberScope;
    }
}
