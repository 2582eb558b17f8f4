/*
 * Transport option keys, each carrying a fixed text value that toString returns instead of the
 * constant's name.
 */
package app.crashlytics.net;

/**
 * Keys of the transport configuration options.
 *
 */
public enum ConfigKey
{
    PRIORITY(
            "priority"), DATA_CHANNEL("dataChannel"), DATA_CHANNEL_RELIABILITY("dataChannelReliability");

    public final String value;

    ConfigKey(final String value)
    {
        this.value = value;
    }

    @Override
    public String toString()
    {
        return value;
    }
}
