/*
 * Stores the config, the call events and the kind; the constructor arguments map to these fields
 * in that order.
 */
package outlier;

import rpc.CallEvents;

/** One outlier detection algorithm: kind 1 success rate, kind 0 failure percentage. */
public class OutlierAlgorithm extends OutlierEjector
{
    public int kind;
    public CallEvents events;
    public OutlierConfig config;

    public OutlierAlgorithm(OutlierConfig arg0, CallEvents arg1, int arg2)
    {
        this.config = arg0;
        this.events = arg1;
        this.kind = arg2;
    }
}
