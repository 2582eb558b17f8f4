package inapp;

import android.app.Activity;
import message.Action;

public class ActionClickListener
{

    public ActionClickListener(MessageDisplay arg0, Action arg1, Activity arg2)
    {
        throw new UnsupportedOperationException("ActionClickListener(MessageDisplay, Action, Activity) is not part of this build");
    }
}
