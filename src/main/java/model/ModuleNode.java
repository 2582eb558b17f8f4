/*
 * An immutable holder of one BuiltInTypes; builtIns() returns the instance given at construction.
 */
package model;

import builtins.BuiltInTypes;

/** A module and its built-in types. */
public final class ModuleNode {
    private final BuiltInTypes builtIns;

    public ModuleNode(BuiltInTypes builtIns) {
        this.builtIns = builtIns;
    }

    public BuiltInTypes builtIns() {
        return builtIns;
    }
}
