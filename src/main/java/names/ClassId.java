package names;

/** A class: its package and its name inside it. */
public final class ClassId {
    public final FqName packageFqName;
    public final Name shortClassName;

    public ClassId(FqName packageFqName, Name shortClassName) {
        this.packageFqName = packageFqName;
        this.shortClassName = shortClassName;
    }

    public static ClassId topLevel(FqName fqName) {
        return new ClassId(fqName.parent(), fqName.shortName());
    }

    public FqName asSingleFqName() {
        String pkg = packageFqName.asString();
        return new FqName(pkg.isEmpty() ? shortClassName.asString() : pkg + "." + shortClassName.asString());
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
