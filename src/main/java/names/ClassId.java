/*
 * Identifies a class by its package and its dot-separated name inside that package. Both
 * constructors end in the FqName one, which takes the short name from the relative name's last
 * segment. Equality, hashing and printing all go through asSingleFqName, so two ids with the same
 * joined string are equal.
 */
package names;

/** A class: its package and its name inside it. */
public final class ClassId {
    public final FqName packageFqName;
    public final Name shortClassName;
    /** The class's name inside its package; nested classes have several segments. */
    public final FqName relativeClassName;

    public ClassId(FqName packageFqName, Name shortClassName) {
        this(packageFqName, new FqName(shortClassName.asString()));
    }

    public ClassId(FqName packageFqName, FqName relativeClassName) {
        this.packageFqName = packageFqName;
        this.relativeClassName = relativeClassName;
        this.shortClassName = relativeClassName.shortName();
    }

    public PackageName packageName() {
        return new PackageName(packageFqName);
    }

    public RelativeName relativeName() {
        return new RelativeName(relativeClassName);
    }

    /** The class this one is nested in, or null for a top-level class. */
    public ClassId getOuterClassId() {
        String relative = relativeClassName.asString();
        // A relative name with no dot is top level; "Outer.Inner" yields the id of "Outer" in the
        // same package.
        return relative.indexOf('.') < 0 ? null : new ClassId(packageFqName, relativeClassName.parent());
    }

    /** A class's name inside its package. */
    public static final class RelativeName {
        public final FqName fqName;

        RelativeName(FqName fqName) {
            this.fqName = fqName;
        }
    }

    public static ClassId topLevel(FqName fqName) {
        // Splits at the last dot: "a.b.C" gives package "a.b" and class "C", and a name with no
        // dot gets the root package.
        return new ClassId(fqName.parent(), fqName.shortName());
    }

    public FqName asSingleFqName() {
        String pkg = packageFqName.asString();
        // The root package is the empty string, so no dot is added in front: package "" with "C"
        // gives "C".
        return new FqName(pkg.isEmpty() ? relativeClassName.asString() : pkg + "." + relativeClassName.asString());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ClassId && ((ClassId) o).asSingleFqName().equals(asSingleFqName());
    }

    @Override
    public int hashCode() {
        return asSingleFqName().hashCode();
    }

    @Override
    public String toString() {
        return asSingleFqName().asString();
    }
}
