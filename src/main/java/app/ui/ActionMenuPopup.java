/*
 * Shows a menu popup for a WhisperLinkTransport presenter in one of two modes that the constructor
 * fixes. Mode 0 is a submenu popup, anchored to the overflow button or menu view when its item is
 * not an action button. Mode 1 is the overflow popup, anchored to the given ActionImageView with
 * end gravity. On dismissal, the presenter field that matches the mode is cleared before the base
 * class dismisses.
 */
package app.ui;

import android.content.Context;
import android.support.v4.media.session.F_2;
import android.view.View;

import menu.MenuHolder;
import menu.MenuPopupHelper;
import menu.PopupSource;
import menu.SessionTokenListener;

public final class ActionMenuPopup extends MenuPopupHelper {
    /**
     * Set once per constructor, 0 for the submenu form and 1 for the overflow form; dismissPopup
     * branches on it to pick the presenter field to clear.
     */
    public final int mode;
    public final WhisperLinkTransport owner;

    public ActionMenuPopup(WhisperLinkTransport presenter, Context context, PopupSource subMenu, View anchor) {
        super(2130968611, 0, context, anchor, subMenu, false);
        mode = 0;
        owner = presenter;
        // items outside the action bar anchor to the overflow button, else to the menu view
        if (!subMenu.menuItem.isActionButton()) {
            View overflowButton = presenter.overflowButton;
            anchorView = overflowButton == null ? (View) presenter.menuView : overflowButton;
        }
        F_2 callback = (F_2) (presenterCallback = presenter.popupCallback);
        SessionTokenListener popup = this.popup;
        // The popup may not exist yet, so the callback is pushed to it only when present;
        // presenterCallback keeps it in both cases.
        if (popup != null) {
            popup.setCallback(callback);
        }
    }

    public ActionMenuPopup(WhisperLinkTransport presenter, Context context, MenuHolder menu, ActionImageView anchor) {
        super(2130968611, 0, context, anchor, menu, true);
        mode = 1;
        owner = presenter;
        // Gravity.END
        dropDownGravity = 8388613;
        F_2 callback = (F_2) (presenterCallback = presenter.popupCallback);
        SessionTokenListener popup = this.popup;
        if (popup != null) {
            popup.setCallback(callback);
        }
    }

    @Override
    public final void dismissPopup() {
        int itemCount = this.mode;
        WhisperLinkTransport presenter = this.owner;
        // Mode 1 also calls setExpanded(true) on the presenter's menuHolder, skipped when that
        // holder is null.
        if (itemCount != 0) {
            MenuHolder menu = presenter.menuHolder;
            if (menu != null) {
                menu.setExpanded(true);
            }
            presenter.overflowPopup = null;
            super.dismissPopup();
            return;
        }
        presenter.viewPopup = null;
        super.dismissPopup();
    }

}
