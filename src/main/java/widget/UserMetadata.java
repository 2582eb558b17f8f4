/*
 * Creates three fresh stores per instance, typed as Object, so holders must cast them back to
 * KeysMap or RolloutsProvider.
 */
package widget;

import core.KeysMap;

import state.RolloutsProvider;

/** The user's custom keys, the SDK's internal keys and the rollouts state. */
public final class UserMetadata {
    public final Object customKeys = new KeysMap();
    public final Object internalKeys = new KeysMap();
    public final Object rolloutsState = new RolloutsProvider();
}
