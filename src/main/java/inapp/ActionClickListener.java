/*
 * Handles a tap on an in-app message's action: opens the action's URL with a view intent and then
 * clears the display's current message.
 */
package inapp;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import message.Action;

/** A message's action button: opens the action's URL, and the message is done. */
public class ActionClickListener implements View.OnClickListener
{
    public final MessageDisplay display;
    public final Action action;
    public final Activity activity;

    public ActionClickListener(MessageDisplay display, Action action, Activity activity)
    {
        this.display = display;
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        try {
            // The URL goes through toString and Uri.parse, and the intent goes to whatever
            // activity handles ACTION_VIEW for it.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(action.actionUrl.toString())));
        } catch (ActivityNotFoundException e) {
            // With no app to handle the URL the error is only logged, and the message is still
            // cleared below.
            Log.e("FIAM.Display", "Device does not have a browser for the action url", e);
        }
        display.message = null;
    }
}
