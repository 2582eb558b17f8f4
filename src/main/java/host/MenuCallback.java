/*
 * Forwards menu item selection from a MenuBuilder to a listener; the kind field is stored but read
 * by neither callback.
 */
package host;

import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.MenuBuilder;

import firebase.crashlytics.report.ActionState;

/**
 * The popup menu's callback: a chosen item goes to the item click listener kept in the menu
 * holder's fifth slot.
 */
public final class MenuCallback implements MenuBuilder.Callback {
    public final ActionState holder;
    public final int kind;

    public MenuCallback(ActionState holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemSelected(@NonNull MenuBuilder menu, @NonNull MenuItem item) {
        // The listener is read on every selection, so one placed on the holder later still
        // receives clicks.
        Object listener = holder.fifth;
        if (listener instanceof PopupMenu.OnMenuItemClickListener) {
            return ((PopupMenu.OnMenuItemClickListener) listener).onMenuItemClick(item);
        }
        // No listener, or one of another type, reports the item as not handled.
        return false;
    }

    @Override
    public void onMenuModeChange(@NonNull MenuBuilder menu) {
    }
}
