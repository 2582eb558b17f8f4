package app.compat;

public class EventCoordinatorCallback
{

    public EventCoordinatorCallback(EventCoordinator arg0)
    {
        throw new UnsupportedOperationException("EventCoordinatorCallback(EventCoordinator) is not part of this build");
    }
}
