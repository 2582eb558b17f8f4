/*
 * Handles two StartFragment clicks chosen by kind. Kind 0 opens the privacy policy page through a
 * VIEW intent. Any other value closes the prompt dialog and ends the app's task.
 */
package app.ui.handlers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import analytics.Analytics;
import screen.mirrorCast.screencast.uiScreens.fragments.StartFragment;

public final class StartClickListener implements View.OnClickListener {
    public final int kind;
    public final StartFragment fragment;

    public StartClickListener(StartFragment startFragment, int i) {
        this.kind = i;
        this.fragment = startFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StartFragment startFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                Analytics.logEvent("start_frag_privacy_clk");
                try {
                    // If no activity can handle the VIEW intent, the exception is caught and only
                    // its message is logged.
                    startFragment.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://policy-host.example/privacy-policy.html")));
                } catch (Exception e) {
                    String message = e.getMessage();
                    if (message != null) {
                        Log.i("TLogs", message);
                    }
                }
                return;
            }
            default: {
                Dialog promptDialog = startFragment.promptDialog;
                // The dialog is dismissed before the activity finishes. finishAffinity then ends
                // this activity and those below it in the task that share its affinity. With no
                // attached activity, only the dismiss happens.
                promptDialog.dismiss();
                Activity activity = startFragment.getActivity();
                if (activity != null) {
                    activity.finishAffinity();
                }
                return;
            }
        }
    }
}
