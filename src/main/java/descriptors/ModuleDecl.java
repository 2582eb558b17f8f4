/*
 * A module declaration that looks up capabilities by key and package views by name.
 */
package descriptors;

import names.PackageName;

/** A module: its capabilities and its packages. */
public interface ModuleDecl extends Declaration {
    Object getCapability(Object key);

    PackageViewDecl getPackage(PackageName name);
}
