package app.device;

import java.util.Iterator;

public class Capabilities
{
    public boolean[] isSet;
    public int id;
    public java.util.Map name;

    public Capabilities(int arg0)
    {
        throw new UnsupportedOperationException("Capabilities(int) is not part of this build");
    }

    public boolean matches(Capabilities arg0)
    {
        throw new UnsupportedOperationException("Capabilities.matches is not part of this build");
    }
}
