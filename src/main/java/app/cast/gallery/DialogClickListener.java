/*
 * Closes the dialog this listener was built with when one of its buttons is clicked, and the kind
 * value picks the exact behaviour. Kinds 0 and 1 dismiss the dialog only when it is non-null and
 * still showing. Any other kind first logs a cast-disconnect cancel analytics event and then
 * dismisses the dialog without that check.
 */
package app.cast.gallery;

import kotlin.Lazy;
import android.app.Dialog;
import android.view.View;

import analytics.Analytics;
import kotlin.jvm.internal.Intrinsics;
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainFragment;
import app.ui.util.AppUtilsKt;

public final class DialogClickListener implements View.OnClickListener {
    // selects which dialog button this instance handles
    public final int kind;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Dialog alertDialog = this.dialog;
        switch (i) {
            case 0:
                MainActionSupplier companion = MainFragment.callback;
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
                return;
            case 1:
                String[] lazy = AppUtilsKt.getMediaPermissions();
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
                return;
            default:
                final Dialog alertDialog2 = alertDialog;
                String[] lazy2 = AppUtilsKt.getMediaPermissions();
                // This throws NullPointerException on a null dialog, so only the default kind
                // needs a non-null dialog. The isShowing checks in kinds 0 and 1 make a repeat
                // click on an already dismissed dialog do nothing.
                Intrinsics.checkNotNullParameter(alertDialog2, "$dialog");
                Analytics.logEvent("dialog_cast_disconnect_cancel_btn");
                alertDialog2.dismiss();
                return;
        }
    }

    public DialogClickListener(Dialog alertDialog, int i) {
        this.kind = i;
        this.dialog = alertDialog;
    }
}
