/*
 * Immutable holder of one CastConfig, set in the constructor, with no behavior of its own.
 */
package app.type;

import app.cast.CastConfig;

/**
 * Wraps the config it resolves types with.
 */
public final class TypeWrapper {

    public final CastConfig config;

    public TypeWrapper(CastConfig config) {
        this.config = config;
    }
}
