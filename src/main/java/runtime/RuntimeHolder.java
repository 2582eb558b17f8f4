package runtime;

import android.content.Context;

public class RuntimeHolder
{

    public static void initialize(Context arg0)
    {
        throw new UnsupportedOperationException("RuntimeHolder.initialize is not part of this build");
    }

    public static RuntimeHolder getInstance()
    {
        throw new UnsupportedOperationException("RuntimeHolder.getInstance is not part of this build");
    }

    public TransportFactory newFactory(Object arg0)
    {
        throw new UnsupportedOperationException("RuntimeHolder.newFactory is not part of this build");
    }
}
