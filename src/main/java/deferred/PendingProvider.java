/*
 * Collects handlers under the instance lock. subscribe only appends to the list and never calls a
 * handler.
 */
package deferred;

import app.compat.EventCoordinatorCallback;

/**
 * Firebase's deferred provider: handlers wait here until its value is provided. The value it
 * stands for (Firebase's Analytics connector) is not served in this build, so it never comes and
 * the handlers stay waiting.
 */
public class PendingProvider
{
    public final java.util.List<EventCoordinatorCallback> handlers = new java.util.ArrayList<>();

    /**
     * The method is synchronized so that concurrent subscribes don't corrupt the ArrayList.
     * Duplicate handlers are kept, and returning this lets calls chain.
     */
    public synchronized Object subscribe(EventCoordinatorCallback handler)
    {
        handlers.add(handler);
        return this;
    }
}
