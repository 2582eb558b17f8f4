/*
 * Handles a dialog's buttons: option 0 logs an event, closes the dialog and asks the host to show
 * a rewarded ad, and any other option logs a different event, closes the dialog and navigates to a
 * fixed destination.
 */
package app.ui.handlers;

import android.view.View;

import analytics.Analytics;

import android.app.Dialog;
import androidx.navigation.NavController;
import app.ui.util.AppUtilsKt;

public final class AddTimeClickListener implements View.OnClickListener {

    public final int option;
    public final Dialog dialog;
    public final CastFragment host;

    public AddTimeClickListener(Dialog dialog,CastFragment host,int option) {
        this.option = option;
        this.dialog = dialog;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        switch (option) {
            case 0:
                Analytics.logEvent("add_time_dialog_time_clk");
                dialog.dismiss();
                host.showRewardedAd();
                break;
            default:
                Analytics.logEvent("add_time_dialog_prem_clk");
                dialog.dismiss();
                NavController navController = AppUtilsKt.getGlideRequestManager(host);
                // When no NavController is returned nothing is navigated, but the dialog has
                // already been dismissed either way.
                if (navController != null) {
                    navController.navigate(2131363145, null, null);
                }
                break;
        }
    }
}
