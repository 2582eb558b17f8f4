/*
 * Single-method interface whose getExplorers returns the module's BuiltIns.
 */
package app.module;

/**
 * Describes the module a settings context belongs to; its built-ins give classes by name.
 */
public interface ModuleDescriptor {
    BuiltIns getExplorers();
}
