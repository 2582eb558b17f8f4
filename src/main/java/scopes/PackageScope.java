/*
 * Stores classifiers in a HashMap keyed by name: add replaces any earlier classifier of the same
 * name, and getClassifier ignores the location and returns null for a name never added.
 */
package scopes;

import descriptors.ClassifierDecl;

import java.util.HashMap;
import java.util.Map;

import lookup.LookupLocation;
import names.Name;

/** The top-level classifiers of a package, by name. */
public final class PackageScope {
    private final Map<Name, ClassifierDecl> classifiers = new HashMap<>();

    public void add(Name name, ClassifierDecl classifier) {
        classifiers.put(name, classifier);
    }

    public ClassifierDecl getClassifier(Name name, LookupLocation location) {
        return classifiers.get(name);
    }
}
