/*
 * Holds a final reference to one coordinator, set once at construction. It stays null if null is
 * passed.
 */
package app.compat;

/** The subscription an EventCoordinator hands its provider: it holds the coordinator it reports to. */
public class EventCoordinatorCallback
{
    public final EventCoordinator coordinator;

    public EventCoordinatorCallback(EventCoordinator arg0)
    {
        coordinator = arg0;
    }
}
