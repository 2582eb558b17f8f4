/*
 * Holds a prefix and a raw list that addListener fills with ListenerWrapper entries.
 */
package app.settings;

public class QueryParams
{
    public String prefix;
    public java.util.List listeners;

    /** Adds listener, wrapped, under the list's lock; stop removes it by an equal wrapper. */
    public void addListener(android.support.v4.media.session.F_2 listener)
    {
        // Locks on the list object itself, so any other code that changes listeners has to hold
        // the same lock.
        synchronized (listeners) {
            listeners.add(new ListenerWrapper(listener));
        }
    }
}
