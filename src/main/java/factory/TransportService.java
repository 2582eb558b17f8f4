package factory;

import app.crashlytics.net.Attributes;

public class TransportService
{

    public Attributes getAttributes()
    {
        throw new UnsupportedOperationException("TransportService.getAttributes is not part of this build");
    }
}
