package channel;

import picker.SubchannelPicker;

public class ManagedChannel
{
    public Object lbHelper;
    public SubchannelPicker picker;
    public Object delayedTransport;
    public Object logger;
    public Object stateManager;
}
