/*
 * A Runnable that hands one service event to the listener's manager, then always clears the
 * event's name from the listener's pending set.
 */
package app.jobs;

import app.mdns.JmdnsServiceListener;
import events.ServiceEvent;

/** A resolve of one mDNS service event for the listener, by name, with its kind. */
public class ThreeArgTask implements Runnable
{
    public final JmdnsServiceListener listener;
    public final ServiceEvent event;
    public final String name;
    public final int kind;

    public ThreeArgTask(JmdnsServiceListener arg0, ServiceEvent arg1, String arg2, int arg3)
    {
        listener = arg0;
        event = arg1;
        name = arg2;
        kind = arg3;
    }

    /** Hands the resolved event to the jmDNS manager, then frees the name for a later resolve. */
    @Override
    public void run()
    {
        try {
            listener.manager.handleMdnsRecord(event);
        } finally {
            // Removal sits in finally, so a throwing handler still frees the name. It also runs
            // under the listener's lock, the same lock that guards pending.
            synchronized (listener.lock) {
                listener.pending.remove(name);
            }
        }
    }
}
