package calls;

import app.compat.AppComponent;
import app.util.SessionState;

public class DeferredCall
{
    public Object owner;

    public DeferredCall(int arg0, AppComponent arg1, Boolean arg2)
    {
        throw new UnsupportedOperationException("DeferredCall(int, AppComponent, Boolean) is not part of this build");
    }

    public DeferredCall(int arg0, SessionState arg1, Object arg2)
    {
        throw new UnsupportedOperationException("DeferredCall(int, SessionState, Object) is not part of this build");
    }

}
