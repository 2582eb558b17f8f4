/*
 * Handles the two buttons of a permission dialog: each logs an analytics event built from the
 * permission name, dismisses the dialog, then passes the choice to the callback, FALSE for option
 * 0 and TRUE for any other option.
 */
package app.ui.handlers;

import android.view.View;

import analytics.Analytics;

import kotlin.jvm.functions.Function1;

import android.app.Dialog;
import kotlin.jvm.internal.Ref.ObjectRef;
public final class PermissionClickListener implements View.OnClickListener {

    public final int option;
    /**
     * Read through element at click time, so the name logged is whatever the reference holds then,
     * not at construction.
     */
    public final ObjectRef permissionName;
    public final Dialog dialog;
    public final Function1 callback;

    public PermissionClickListener(ObjectRef permissionName,Dialog dialog,Function1 callback,int option) {
        this.option = option;
        this.permissionName = permissionName;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        switch (option) {
            case 0:
                // The cast means permissionName.element must be a String, or a ClassCastException is
                // thrown.
                Analytics.logEvent("prmision_dilg_" + (String) permissionName.element + "_deny");
                dialog.dismiss();
                // Dismissal comes first, so the callback runs with the dialog already closed.
                callback.invoke(Boolean.FALSE);
                break;
            default:
                Analytics.logEvent("prmision_dilg_" + (String) permissionName.element + "_alow");
                dialog.dismiss();
                callback.invoke(Boolean.TRUE);
                break;
        }
    }
}
