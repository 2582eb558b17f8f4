package adapters;

import app.device.MultiTypeFactory;

public class MultiCallback
{

    public MultiCallback(MultiTypeFactory arg0, int arg1)
    {
        throw new UnsupportedOperationException("MultiCallback(MultiTypeFactory, int) is not part of this build");
    }
}
