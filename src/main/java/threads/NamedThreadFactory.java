package threads;

import app.compat.AppComponent;

public class NamedThreadFactory
{

    public NamedThreadFactory(AppComponent arg0, String arg1)
    {
        throw new UnsupportedOperationException("NamedThreadFactory(AppComponent, String) is not part of this build");
    }
}
