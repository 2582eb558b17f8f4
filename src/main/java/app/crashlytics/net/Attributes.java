package app.crashlytics.net;

import java.util.HashMap;

/**
 * Configuration options of a transport, keyed by {@link ConfigKey}.
 *
 */
public final class Attributes implements Comparable
{
    public final HashMap attributes;

    /**
     * Default, empty constructor.
     */
    public Attributes()
    {
        attributes = new HashMap();
    }

    /**
     * Returns the priority of the transport.
     *
     * @return the {@link ConfigKey#PRIORITY} option, or 10 when it is missing or not an Integer.
     */
    public final int getPriority()
    {
        if (attributes.containsKey(ConfigKey.PRIORITY))
        {
            final Object o = attributes.get(ConfigKey.PRIORITY);
            if (o instanceof Integer)
            {
                return ((Integer) o).intValue();
            }
        }

        // Default 10 also applies when the value is present but is not an Integer.
        return 10;
    }

    @Override
    public int compareTo(final Object o)
    {
        final Attributes a = (Attributes) o;
        // Lower priority sorts first.
        return getPriority() - a.getPriority();
    }
}
