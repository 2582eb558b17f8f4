/*
 * Wraps a listener so that membership in a list is decided by the listener's identity rather than
 * by its own equals.
 */
package app.settings;

import android.support.v4.media.session.F_2;

public class ListenerWrapper
{

    public final F_2 listener;

    public ListenerWrapper(F_2 arg0)
    {
        this.listener = arg0;
    }

    // wrappers of the same listener are equal, so a fresh wrapper removes the one added
    @Override
    public boolean equals(Object o)
    {
        return o instanceof ListenerWrapper && ((ListenerWrapper) o).listener == listener;
    }

    @Override
    public int hashCode()
    {
        // Identity hash, which matches the reference comparison in equals.
        return System.identityHashCode(listener);
    }
}
