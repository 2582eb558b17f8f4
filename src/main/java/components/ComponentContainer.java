/*
 * Looks up registered components by class or by qualified key and returns a single instance, all
 * instances as a set, a provider of either, or a deferred provider.
 */
package components;

import java.util.Set;

import deferred.DeferredProvider;
import deferred.Provider;

/**
 * Hands out registered components, one instance, a set, or a provider of either, by key.
 */
public interface ComponentContainer {
    Object getComponent(Class cls);

    Set getComponentSet(QualifiedKey qualifiedKey);

    Object getComponentOne(QualifiedKey qualifiedKey);

    /**
     * Provides the whole set for a key, not one member.
     */
    Provider getSetProvider(QualifiedKey qualifiedKey);

    Provider getProvider(QualifiedKey qualifiedKey);

    Provider getProviderByClass(Class cls);

    DeferredProvider getDeferred(QualifiedKey qualifiedKey);

    DeferredProvider getDeferredByClass(Class cls);
}
