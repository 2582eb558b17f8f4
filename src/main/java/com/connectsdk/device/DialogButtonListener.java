/*
 * Every click dismisses the dialog passed at construction, whatever the action.
 */
package com.connectsdk.device;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener of an input dialog's buttons (app code filed under this package): action 2 is the
 * confirm button and 3 the cancel button; both close the dialog.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int action;

    public DialogButtonListener(Dialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Ignores which view was clicked; dismissing is the whole response.
        dialog.dismiss();
    }
}
