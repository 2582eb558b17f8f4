/*
 * Holds a Listener that is given a call's events and stream request when the call starts.
 */
package channel;

import rpc.CallEvents;
import rpc.StreamRequest;

public class StartTask
{
    /** Told when a call's stream starts. */
    public interface Listener
    {
        void onStart(CallEvents events, StreamRequest request);
    }

    public Listener listener;
}
