/*
 * A Processor that reports its callback info's registered service, once one is set, in place of
 * the plain description.
 */
package app.server;

import app.device.CallbackInfo;
import app.device.ServiceInfo;

public class CallbackProcessor extends app.server.Processor
{
    public CallbackInfo info;

    /** The callback's service once registered, else the description it was made with. */
    public ServiceInfo getDescription()
    {
        return info != null && info.callbackService != null ? info.callbackService : description;
    }
}
