package outlier;

import rpc.CallEvents;

public class OutlierAlgorithm
{
    public int kind;
    public CallEvents events;
    public OutlierConfig config;

    public OutlierAlgorithm(OutlierConfig arg0, CallEvents arg1, int arg2)
    {
        throw new UnsupportedOperationException("OutlierAlgorithm(OutlierConfig, CallEvents, int) is not part of this build");
    }
}
