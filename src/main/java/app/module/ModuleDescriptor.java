package app.module;

/**
 * Describes the module a settings context belongs to; no members are called here.
 */
public interface ModuleDescriptor {
}
