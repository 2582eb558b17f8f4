package registry;

import channel.Channel;
import java.util.Iterator;

public class ChannelRegistry
{

    public static Channel getInstance()
    {
        throw new UnsupportedOperationException("ChannelRegistry.getInstance is not part of this build");
    }
}
