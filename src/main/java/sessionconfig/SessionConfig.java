/*
 * Wraps a SessionConfigImpl in one public final field.
 */
package sessionconfig;

/** A capture session configuration. */
public final class SessionConfig {
    public final SessionConfigImpl impl;

    public SessionConfig(SessionConfigImpl impl) {
        this.impl = impl;
    }
}
