/*
 * The contract for querying a scope: its function names, one classifier by name and location, and
 * its declarations filtered by kind and name; RuntimeHelpers fills in both filters before calling
 * it.
 */
package scopes;

import descriptors.ClassifierDecl;

import java.util.Collection;
import java.util.Set;

import lookup.LookupLocation;
import names.Name;

/** The members declared in a scope. */
public interface MemberScope {
    Set<Name> getFunctionNames();

    ClassifierDecl getClassifier(Name name, LookupLocation location);

    Collection getDescriptors(KindFilter kindFilter, NameFilters nameFilter);
}
