/*
 * Accepts a path unless it ends in ".class"; the match is case-sensitive.
 */
package filters;

/** Which zip entries a class path index keeps: everything except class files. */
public final class ClassFileFilter {
    private ClassFileFilter() {}

    public static boolean accepts(String path) {
        return !path.endsWith(".class");
    }
}
