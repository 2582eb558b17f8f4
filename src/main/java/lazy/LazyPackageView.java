/*
 * Each view starts with its own empty PackageScope, reached through the public final memberScope
 * field, next to the package name.
 */
package lazy;

import descriptors.Declaration;
import descriptors.PackageViewDecl;

import names.PackageName;

import scopes.PackageScope;

/** A package view whose scope is filled as classes are found. */
public final class LazyPackageView implements PackageViewDecl {
    public final PackageName name;
    public final PackageScope memberScope = new PackageScope();

    public LazyPackageView(PackageName name) {
        this.name = name;
    }

    @Override
    public Declaration containingDeclaration() {
        // Returns null, so the view reports no containing declaration.
        return null;
    }
}
