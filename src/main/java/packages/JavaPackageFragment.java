/*
 * Pairs a package name with a Lazy map of its compiled classes by name, so the map is built only
 * when it is first read through the Lazy.
 */
package packages;

import binaries.BinaryClass;

import java.util.Map;

import kotlin.Lazy;
import kotlin.reflect.KProperty;

/** A Java package: its compiled parts by name, found on first use. */
public final class JavaPackageFragment {
    /** The delegated properties of this class, for the lazy lookups. */
    public static final KProperty[] delegatedProperties = new KProperty[1];
    public final String packageName;
    public final Lazy<Map<String, BinaryClass>> binaryClasses;

    public JavaPackageFragment(String packageName, Lazy<Map<String, BinaryClass>> binaryClasses) {
        this.packageName = packageName;
        this.binaryClasses = binaryClasses;
    }
}
