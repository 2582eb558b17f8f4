package handlers;

import app.compat.AppComponent;

public class PostedMessage
{

    public PostedMessage(int arg0, AppComponent arg1, String arg2)
    {
        throw new UnsupportedOperationException("PostedMessage(int, AppComponent, String) is not part of this build");
    }
}
