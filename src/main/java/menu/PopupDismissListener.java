/*
 * Runs a Runnable kept in a shared ActionState when a popup closes.
 */
package menu;

import android.widget.PopupWindow;

import firebase.crashlytics.report.ActionState;

/** When the popup closes, tells the dismiss listener kept in the menu holder's sixth slot. */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final ActionState holder;
    public final int kind;

    public PopupDismissListener(ActionState holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onDismiss() {
        // The field is read at dismiss time, so whatever was stored last is what runs; null or any
        // non-Runnable value does nothing.
        Object listener = holder.sixth;
        if (listener instanceof Runnable) {
            ((Runnable) listener).run();
        }
    }
}
