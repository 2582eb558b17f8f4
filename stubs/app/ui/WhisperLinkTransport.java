// Stand-in for AppCompat's ActionMenuPresenter as R8 merged it and the first commit's app/ui/ActionImageView, ActionMenuPopup and ForwardingTouchListener name it (app.ui.WhisperLinkTransport; the real presenter keeps these members package-private): only the called members.
package app.ui;

import android.content.Context;
import android.support.v4.media.session.F_2;
import android.view.View;

import menu.MenuHolder;
import menu.MenuPopupHelper;
import menu.PopupHelper;
import menu.ShowableMenu;

/**
 * Presents a menu in an action menu view: items that don't fit go to an overflow popup opened
 * from the overflow button. Opening is posted to the menu view (pendingOpen) and done once the
 * view is attached.
 */
public class WhisperLinkTransport {
    public final Context context;
    public MenuHolder menuHolder;
    public Object menuView;
    public ActionImageView overflowButton;
    public F_2 popupCallback;
    public PopupHelper overflowPopup;
    public ActionMenuPopup viewPopup;
    public Runnable pendingOpen;

    public WhisperLinkTransport(Context context) {
        this.context = context;
    }

    public boolean isOverflowMenuShowing() {
        ShowableMenu popup = overflowPopup == null ? null : overflowPopup.getPopup();
        return popup != null && popup.isShowing();
    }

    /** Posts the opening of the overflow popup; false when it shows, is pending, or there is no menu or menu view. */
    public boolean showOverflowMenu() {
        // Unlike ActionMenuPresenter, this also opens when no overflow is reserved or when every
        // item fits as an action item.
        if (isOverflowMenuShowing() || pendingOpen != null || menuHolder == null || menuView == null) {
            return false;
        }
        ActionMenuPopup popup = new ActionMenuPopup(this, context, menuHolder, overflowButton);
        pendingOpen = () -> {
            // Unlike ActionMenuPresenter's open runnable, this does not tell the menu of a mode
            // change before showing.
            if (((View) menuView).getWindowToken() != null && popup.anchorView != null) {
                if (!popup.isShowing()) {
                    popup.showPopup(0, 0, false, false);
                }
                overflowPopup = popup;
            }
            pendingOpen = null;
        };
        ((View) menuView).post(pendingOpen);
        return true;
    }

    /** Cancels a pending open, else dismisses the overflow popup; false when there was neither. */
    public boolean hideOverflowMenu() {
        if (pendingOpen != null && menuView != null) {
            ((View) menuView).removeCallbacks(pendingOpen);
            pendingOpen = null;
            return true;
        }
        if (overflowPopup instanceof MenuPopupHelper) {
            ((MenuPopupHelper) overflowPopup).dismiss();
            return true;
        }
        return false;
    }
}
