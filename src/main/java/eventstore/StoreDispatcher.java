package eventstore;

import support.SupportRunnable;

public class StoreDispatcher
{

    public void dispatch(SupportRunnable arg0)
    {
        throw new UnsupportedOperationException("StoreDispatcher.dispatch is not part of this build");
    }
}
