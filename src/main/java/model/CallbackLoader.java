package model;

import adapters.MultiCallback;

public class CallbackLoader extends model.Loader
{

    public CallbackLoader(MultiCallback arg0, int arg1)
    {
        throw new UnsupportedOperationException("CallbackLoader(MultiCallback, int) is not part of this build");
    }
}
