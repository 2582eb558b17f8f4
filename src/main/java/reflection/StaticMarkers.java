/*
 * Holds the fully qualified name of the JvmStatic annotation as one shared constant.
 */
package reflection;

import names.FqName;

/** Annotations that make members static on the JVM. */
public final class StaticMarkers {
    public static final FqName JVM_STATIC = new FqName("kotlin.jvm.JvmStatic");

    private StaticMarkers() {}
}
