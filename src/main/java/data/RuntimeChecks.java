/*
 * Inherits the Intrinsics checks and adds one static lookup that forwards straight to the module.
 */
package data;

import app.module.ClassRef;
import classes.ToolbarBinding;
import decl.ModuleRef;

/**
 * Kotlin's null and equality checks (data.Intrinsics) under the name DispatchLambda and
 * DataStoreDelegate use, with kotlin-reflect's class lookup across a module that falls back to a
 * not-found class.
 */
public abstract class RuntimeChecks extends Intrinsics {
    public static ClassRef findClassOrNotFound(ModuleRef module, Object classId, ToolbarBinding notFoundClasses) {
        // The module decides what comes back for an unknown classId, using the notFoundClasses it
        // is given.
        return module.findClassOrNotFound(classId, notFoundClasses);
    }
}
