/*
 * Groups the parts a channel works through as public mutable fields: the current subchannel
 * picker, the delayed transport that retries pending calls with each picker, a logger and a
 * connectivity state setter.
 */
package channel;

import picker.SubchannelPicker;
import rpc.ConnectivityState;

public class ManagedChannel
{
    /** Holds calls made before a subchannel is picked; they are retried with each new picker. */
    public interface DelayedTransport
    {
        void reprocess(SubchannelPicker picker);
    }

    public interface ChannelLogger
    {
        void log(int level, String messageFormat, Object... args);
    }

    public interface StateManager
    {
        void setState(ConnectivityState state);
    }

    public Object lbHelper;
    public SubchannelPicker picker;
    public DelayedTransport delayedTransport;
    public ChannelLogger logger;
    public StateManager stateManager;
}
