/*
 * Creates one Channel when the class loads, and getInstance returns that same object to every
 * caller.
 */
package registry;

import channel.Channel;
import java.util.Iterator;

public class ChannelRegistry
{
    private static final Channel PLATFORM = new Channel();

    /** The process's one platform registry of channels and features. */
    public static Channel getInstance()
    {
        return PLATFORM;
    }
}
