package javacomponents;

/** Resolves the types of Java declarations. */
public interface JavaTypeResolver {
}
