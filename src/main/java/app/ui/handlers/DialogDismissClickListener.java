/*
 * Closes a dialog on click; options 1 and 2 first log their own analytics event, while 0 and every
 * other value only dismiss.
 */
package app.ui.handlers;

import android.view.View;

import analytics.Analytics;

import android.app.Dialog;
public final class DialogDismissClickListener implements View.OnClickListener {

    /**
     * Only 1 and 2 change behaviour; any other value, including 0, just dismisses.
     */
    public final int option;
    public final Dialog dialog;

    public DialogDismissClickListener(Dialog dialog,int option) {
        this.option = option;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View listener) {
        switch (option) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                Analytics.logEvent("img_cst_btry_opt_dilg_cancl");
                dialog.dismiss();
                break;
            case 2:
                Analytics.logEvent("player_frag_info_sheet_ok");
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
