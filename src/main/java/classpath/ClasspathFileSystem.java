/*
 * Only holds a shared root path constant and cannot be instantiated.
 */
package classpath;

import okio.Path;

/** Paths of the class path file system. */
public final class ClasspathFileSystem {
    /** The root every class path entry is mounted at. */
    public static final Path ROOT = Path.get("/");

    private ClasspathFileSystem() {}
}
