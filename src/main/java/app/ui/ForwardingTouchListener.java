/*
 * Forwards drags into a popup in one of two roles chosen by mode. In mode 0 the anchor is an
 * ActionImageView and the popup comes from its owner's overflow menu; in any other mode the anchor
 * is a CompatSpinner and extra is its DropdownPopup. The three overrides pick the popup, open it,
 * and decide whether forwarding stays active, each casting anchorView and extra according to mode.
 */
package app.ui;

import android.view.View;

import menu.PopupHelper;
import menu.ShowableMenu;

/**
 * Touch forwarder for the overflow button (mode 0) or a spinner's dropdown (other modes).
 */
public final class ForwardingTouchListener extends PopupTouchForwarder {
    public final int mode;
    public final View anchorView;
    public final Object extra;

    public ForwardingTouchListener(int mode, View anchorView, View view, Object extra) {
        super(view);
        this.mode = mode;
        this.anchorView = anchorView;
        this.extra = extra;
    }

    @Override
    public final ShowableMenu resolvePopup() {
        switch (mode) {
            case 0:
                PopupHelper popupMenu = ((ActionImageView) anchorView).owner.overflowPopup;
                // overflowPopup stays null until the owner records a popup, as
                // DelegatingRunnable's kind 0 does, so there is nothing to forward into before
                // then.
                if (popupMenu == null) {
                    return null;
                }
                return popupMenu.getPopup();
            default:
                return (DropdownPopup) extra;
        }
    }

    @Override
    public final boolean onForwardingTriggered() {
        int mode = this.mode;
        View anchorView = this.anchorView;
        switch (mode) {
            case 0:
                ((ActionImageView) anchorView).owner.showOverflowMenu();
                return true;
            default:
                CompatSpinner spinner = (CompatSpinner) anchorView;
                // The spinner popup is shown only when hidden, using the spinner's text direction
                // and alignment; true is returned in either case.
                if (!spinner.getInternalPopup().isShowing()) {
                    int textDirection = spinner.getTextDirection();
                    int textAlignment = spinner.getTextAlignment();
                    spinner.popup.show(textDirection, textAlignment);
                }
                return true;
        }
    }

    @Override
    public final boolean onForwardingActive() {
        int mode = this.mode;
        boolean z = true;
        switch (mode) {
            case 0:
                WhisperLinkTransport whisperLinkTransport = ((ActionImageView) anchorView).owner;
                // While an open is still pending, the menu is left alone and false is returned;
                // otherwise the menu is hidden and true is returned.
                if (whisperLinkTransport.pendingOpen != null) {
                    z = false;
                } else {
                    whisperLinkTransport.hideOverflowMenu();
                }
                return z;
            default:
                super.onForwardingActive();
                return true;
        }
    }
}
