/*
 * Holds one Java Class. toString gives "class " plus its binary name, such as "class
 * java.lang.String".
 */
package typing;

/** A Kotlin class by its Java class. */
public final class ClassReference {
    public final Class<?> jClass;

    public ClassReference(Class<?> jClass) {
        this.jClass = jClass;
    }

    public String getSimpleName() {
        return jClass.getSimpleName();
    }

    @Override
    public String toString() {
        return "class " + jClass.getName();
    }
}
