/*
 * Through the volatile field, a snapshot stored by one thread is seen by any later current() call
 * on another thread. put replaces the snapshot whole and never merges.
 */
package config;

/**
 * Holds the last config snapshot fetched or activated; null until one is stored.
 */
public class ConfigCache
{
    private volatile ConfigSnapshot snapshot;

    public ConfigSnapshot current()
    {
        return snapshot;
    }

    public void put(ConfigSnapshot snapshot)
    {
        this.snapshot = snapshot;
    }
}
