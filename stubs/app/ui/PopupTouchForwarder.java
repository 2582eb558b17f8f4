// Stand-in for AppCompat's ForwardingListener as the first commit's merged app/ui/ForwardingTouchListener extends it (under other member names): only the called members.
package app.ui;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import menu.ShowableMenu;

/**
 * Touch listener of a view that opens a popup: dragging out of the view (past the touch slop)
 * starts forwarding (onForwardingTriggered opens the popup); the gesture's end stops it
 * (onForwardingActive, by default dismissing the popup).
 */
public abstract class PopupTouchForwarder implements View.OnTouchListener {
    public final View src;
    public final float touchSlop;
    public boolean forwarding;

    public PopupTouchForwarder(View src) {
        this.src = src;
        this.touchSlop = ViewConfiguration.get(src.getContext()).getScaledTouchSlop();
    }

    /** The popup touches are forwarded to, or null when there is none. */
    public abstract ShowableMenu resolvePopup();

    /** Opens the popup; true when forwarding should start. */
    public boolean onForwardingTriggered() {
        ShowableMenu popup = resolvePopup();
        if (popup != null && !popup.isShowing()) {
            popup.show();
        }
        return true;
    }

    /** Ends forwarding; true when it stopped (the popup is dismissed). */
    public boolean onForwardingActive() {
        ShowableMenu popup = resolvePopup();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        return true;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean wasForwarding = forwarding;
        int action = event.getActionMasked();
        if (wasForwarding) {
            boolean ended = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
            ShowableMenu popup = resolvePopup();
            // Events are never passed to the popup's list, and onForwardingActive is never called;
            // AppCompat's ForwardingListener forwards each event to the list and dismisses the
            // popup when forwarding stops.
            forwarding = popup != null && popup.isShowing() && !ended;
        } else {
            // Only a move out of the view starts forwarding here; ForwardingListener also starts
            // on a long press.
            forwarding = action == MotionEvent.ACTION_MOVE && !pointInView(event.getX(), event.getY()) && onForwardingTriggered();
        }
        return forwarding || wasForwarding;
    }

    private boolean pointInView(float x, float y) {
        return x >= -touchSlop && y >= -touchSlop && x < src.getWidth() + touchSlop && y < src.getHeight() + touchSlop;
    }
}
