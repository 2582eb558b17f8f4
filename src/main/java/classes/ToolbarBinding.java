/*
 * Pairs a settings storage with a module reference, both fixed at construction and exposed as
 * public final fields.
 */
package classes;

import app.locking.ComponentSettings;
import decl.ModuleRef;

/** The classes made in place for those a module lacks (kotlin-reflect's NotFoundClasses). */
public final class ToolbarBinding {
    public final ComponentSettings storage;
    public final ModuleRef module;

    public ToolbarBinding(ComponentSettings storage, ModuleRef module) {
        this.storage = storage;
        this.module = module;
    }
}
