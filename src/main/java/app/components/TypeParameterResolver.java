package app.components;

/**
 * Resolves type parameters for a settings context; no members are called here.
 */
public interface TypeParameterResolver {
}
