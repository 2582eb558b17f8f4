/*
 * Supplies a module's built-ins and resolves class ids to classes.
 */
package decl;

import app.module.BuiltIns;
import app.module.ClassRef;
import classes.ToolbarBinding;

/**
 * A module: its built-ins, and its classes across its dependencies (a missing one made in place
 * by the not-found classes).
 */
public interface ModuleRef {
    /**
     * getExplorers is the getter for the built-ins, as its BuiltIns return type shows.
     */
    BuiltIns getExplorers();

    ClassRef findClassOrNotFound(Object classId, ToolbarBinding notFoundClasses);
}
