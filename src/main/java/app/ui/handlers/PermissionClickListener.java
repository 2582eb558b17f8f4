package app.ui.handlers;

import android.view.View;

import analytics.Analytics;

import kotlin.jvm.functions.Function1;

import dispatch.SheetDialog;

import functions.NamedValue;

/**
 * Option 0 denies and any other value allows; the reply goes to the callback only after the dialog
 * is dismissed.
 */
public final class PermissionClickListener implements View.OnClickListener {

    public final int option;
    public final NamedValue permissionName;
    public final SheetDialog dialog;
    public final Function1 callback;

    public PermissionClickListener(NamedValue permissionName,SheetDialog dialog,Function1 callback,int option) {
        this.option = option;
        this.permissionName = permissionName;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        switch (option) {
            case 0:
                // The cast means permissionName.value must be a String, or a ClassCastException is
                // thrown.
                Analytics.logEvent("prmision_dilg_" + (String) permissionName.value + "_deny");
                dialog.dismiss();
                callback.invoke(Boolean.FALSE);
                break;
            default:
                Analytics.logEvent("prmision_dilg_" + (String) permissionName.value + "_alow");
                dialog.dismiss();
                callback.invoke(Boolean.TRUE);
                break;
        }
    }
}
