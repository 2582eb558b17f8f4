package deferred;

import app.compat.EventCoordinatorCallback;

public class PendingProvider
{

    public Object subscribe(EventCoordinatorCallback arg0)
    {
        throw new UnsupportedOperationException("PendingProvider.subscribe is not part of this build");
    }
}
