/*
 * Identifies a class by package and relative name. The relative name stays wrapped, so callers ask
 * it for its short name or whether it is nested. Equality and hashing use both parts, so the same
 * relative name in two packages gives two different ids.
 */
package naming;

import names.FqName;

/** A class id: package and the class's name inside it. */
public final class ClassIdentifier {
    public final FqName packageFqName;
    public final RelativeName relativeName;

    public ClassIdentifier(FqName packageFqName, FqName relativeName) {
        this.packageFqName = packageFqName;
        this.relativeName = new RelativeName(relativeName);
    }

    public SimpleName shortName() {
        // Converts names.Name to SimpleName through its string: "Outer.Inner" gives "Inner".
        return new SimpleName(relativeName.fqName.shortName().asString());
    }

    /** The class's name inside its package; its parent is the root for a top-level class. */
    public static final class RelativeName {
        public final FqName fqName;

        RelativeName(FqName fqName) {
            this.fqName = fqName;
        }

        public Parent parent() {
            // Only says whether the parent is the root: true when the relative name has no dot, as
            // for "C", and false for "Outer.C".
            return new Parent(fqName.asString().indexOf('.') < 0);
        }
    }

    /** The name a relative name is nested in. */
    public static final class Parent {
        private final boolean root;

        Parent(boolean root) {
            this.root = root;
        }

        public boolean isRoot() {
            return root;
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ClassIdentifier && ((ClassIdentifier) o).packageFqName.equals(packageFqName)
                && ((ClassIdentifier) o).relativeName.fqName.equals(relativeName.fqName);
    }

    @Override
    public int hashCode() {
        // A 31-based mix of both hashes, matching equals, which compares both parts.
        return packageFqName.hashCode() * 31 + relativeName.fqName.hashCode();
    }
}
