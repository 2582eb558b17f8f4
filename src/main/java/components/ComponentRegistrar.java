/*
 * Holds the two sets exactly as given: they are raw Sets and are not copied, so later changes the
 * caller makes to them show through here.
 */
package components;

import java.util.Set;

/**
 * A component's declaration: the dependencies it may ask for and the event types it publishes.
 */
public final class ComponentRegistrar {
    public final Set dependencies;
    public final Set publishedComponents;

    public ComponentRegistrar(Set dependencies, Set publishedComponents) {
        this.dependencies = dependencies;
        this.publishedComponents = publishedComponents;
    }
}
