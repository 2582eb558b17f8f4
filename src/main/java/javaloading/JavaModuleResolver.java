package javaloading;

/** Resolves Java modules. */
public interface JavaModuleResolver {
}
