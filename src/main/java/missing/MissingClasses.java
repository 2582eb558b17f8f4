/*
 * resolveClass hands out one MissingClass per ClassId. Each MissingClass is its own member scope
 * and answers every lookup with nothing, so code that walks members gets empty results instead of
 * failing.
 */
package missing;

import descriptors.ClassDecl;
import descriptors.Declaration;

import names.ClassId;
import names.Name;

import scopes.KindFilter;
import scopes.MemberScope;
import scopes.NameFilters;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lookup.LookupLocation;

/** Stand-in classes for classes missing from the class path, one per class id. */
public final class MissingClasses {
    private final Map<ClassId, ClassDecl> created = new HashMap<>();

    /** The stand-in for the class id; typeParameterCounts follows the class and its outer classes. */
    public synchronized ClassDecl resolveClass(ClassId classId, List typeParameterCounts) {
        return created.computeIfAbsent(classId, id -> new MissingClass(id, typeParameterCounts));
    }

    /** A class known only by its id: it has no members. */
    public static final class MissingClass implements ClassDecl, MemberScope {
        public final ClassId classId;
        public final List typeParameterCounts;

        MissingClass(ClassId classId, List typeParameterCounts) {
            this.classId = classId;
            this.typeParameterCounts = typeParameterCounts;
        }

        @Override
        public MemberScope memberScope() {
            // Because it returns itself, member lookups reach the empty answers below.
            return this;
        }

        @Override
        public Declaration containingDeclaration() {
            return null;
        }

        @Override
        public Set<Name> getFunctionNames() {
            return Collections.emptySet();
        }

        @Override
        public descriptors.ClassifierDecl getClassifier(Name name, LookupLocation location) {
            return null;
        }

        @Override
        public Collection getDescriptors(KindFilter kindFilter, NameFilters nameFilter) {
            return Collections.emptyList();
        }
    }
}
