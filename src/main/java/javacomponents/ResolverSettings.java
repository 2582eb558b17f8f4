package javacomponents;

/** Settings of the Java resolver. */
public interface ResolverSettings {
}
