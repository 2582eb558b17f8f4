/*
 * Holds, in final fields set once, the module, the literal's SimpleType and the collection of
 * possible types, and the collection is kept as passed, not copied.
 */
package literals;

import model.ModuleNode;

import types.SimpleType;

import java.util.Collection;

/** An integer literal's type and the primitive types it may have. */
public final class IntegerLiteralContext {
    public final ModuleNode module;
    public final SimpleType type;
    public final Collection possibleTypes;

    public IntegerLiteralContext(ModuleNode module, SimpleType type, Collection possibleTypes) {
        this.module = module;
        this.type = type;
        this.possibleTypes = possibleTypes;
    }
}
