package javacomponents;

/** Resolves classes across the modules. */
public interface ModuleClassResolver {
}
