package action;

import android.app.Activity;
import inapp.MessageDisplay;

public class ClickHandler
{

    public ClickHandler(int arg0, MessageDisplay arg1, Activity arg2)
    {
        throw new UnsupportedOperationException("ClickHandler(int, MessageDisplay, Activity) is not part of this build");
    }
}
