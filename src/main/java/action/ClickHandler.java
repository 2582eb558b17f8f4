/*
 * Immutable holder for a click's kind code, display and activity. All three are public and final
 * and are set once from the constructor arguments, nulls included.
 */
package action;

import android.app.Activity;
import inapp.MessageDisplay;

/** The in-app message's dismiss click: which click it is, the display showing the message and the activity it is shown on. */
public class ClickHandler
{
    public final int kind;
    public final MessageDisplay display;
    public final Activity activity;

    public ClickHandler(int arg0, MessageDisplay arg1, Activity arg2)
    {
        this.kind = arg0;
        this.display = arg1;
        this.activity = arg2;
    }
}
