/*
 * A member scope over a fixed set of function names. It finds no classifiers and lists names only
 * when the kind filter asks for functions.
 */
package deserialization;

import descriptors.ClassifierDecl;

import lookup.LookupLocation;

import names.Name;

import scopes.KindFilter;
import scopes.NameFilters;

import scopes.MemberScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** The members of one compiled package part. */
public final class DeserializedScope implements MemberScope {
    private final Set<Name> functionNames;

    public DeserializedScope(Set<Name> functionNames) {
        // Copies the names into an insertion-ordered set and makes it read-only. Later changes to
        // the caller's set therefore do not reach the scope, and iteration keeps the caller's
        // order.
        this.functionNames = Collections.unmodifiableSet(new LinkedHashSet<>(functionNames));
    }

    @Override
    public Set<Name> getFunctionNames() {
        return functionNames;
    }

    /** A package part declares no classes. */
    @Override
    public ClassifierDecl getClassifier(Name name, LookupLocation location) {
        return null;
    }

    /** The function names the filters accept. */
    @Override
    public Collection getDescriptors(KindFilter kindFilter, NameFilters nameFilter) {
        ArrayList<Name> result = new ArrayList<>();
        // A kind filter that rejects functions yields an empty list. For example, names {a, b}
        // with a name filter that accepts only a give [a].
        if (kindFilter.accepts(KindFilter.FUNCTIONS)) {
            for (Name name : functionNames) {
                if (nameFilter.accepts(name)) {
                    result.add(name);
                }
            }
        }
        return result;
    }
}
