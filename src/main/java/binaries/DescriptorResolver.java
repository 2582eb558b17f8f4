/*
 * Reads the method names by reflection on binaryClass.loaded, so only methods the class declares
 * itself count, not inherited ones.
 */
package binaries;

import deserialization.DeserializedScope;

import names.Name;

import packages.JavaPackageFragment;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.LinkedHashSet;
import java.util.Set;

/** Builds the member scope of a package part from its compiled class; null for a class it cannot read. */
public final class DescriptorResolver {
    public DeserializedScope createPackagePartScope(JavaPackageFragment fragment, BinaryClass binaryClass) {
        if (binaryClass.loaded == null) {
            return null;
        }
        // A LinkedHashSet drops repeats, so overloads share one name. For example, static
        // foo(int), static foo(String) and instance bar() give just {foo}. The order follows
        // getDeclaredMethods, which Java leaves unspecified.
        Set<Name> names = new LinkedHashSet<>();
        for (Method method : binaryClass.loaded.getDeclaredMethods()) {
            if (Modifier.isStatic(method.getModifiers()) && !method.isSynthetic()) {
                names.add(Name.identifier(method.getName()));
            }
        }
        return new DeserializedScope(names);
    }
}
