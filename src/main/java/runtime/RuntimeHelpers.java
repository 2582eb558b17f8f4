/*
 * Fills in default filters before asking a MemberScope for its declarations.
 */
package runtime;

import scopes.KindFilter;
import scopes.MemberScope;
import scopes.NameFilters;

import java.util.Collection;
import java.util.Collections;

/** Scope queries with default filters. */
public final class RuntimeHelpers {
    private RuntimeHelpers() {}

    /** The declarations of the scope; bit 0 of defaultsMask means "all kinds", bit 1 "all names". */
    public static Collection contributedDescriptors(Object scope, KindFilter kindFilter, int defaultsMask) {
        // Any other object, null included, yields an empty list rather than an error.
        if (!(scope instanceof MemberScope)) {
            return Collections.emptyList();
        }
        // Bit 0 set, or a null filter, selects KindFilter.ALL: mask 1 gives ALL, while mask 0 with
        // a filter keeps that filter. Names are never narrowed, because NameFilters.ALL is passed
        // whatever bit 1 holds.
        KindFilter kinds = (defaultsMask & 1) != 0 || kindFilter == null ? KindFilter.ALL : kindFilter;
        return ((MemberScope) scope).getDescriptors(kinds, NameFilters.ALL);
    }
}
