// Stand-in for Firebase In-App Messaging's swipe-to-dismiss touch listener (Firebase is not
// served): a horizontal drag past a third of the view's width dismisses it.
package display;

import android.view.MotionEvent;
import android.view.View;

import app.compat.AppComponent;

public class SwipeDismissListener implements View.OnTouchListener {
    public final View view;
    public final AppComponent callback;
    private float downX;

    public SwipeDismissListener(View view, AppComponent callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                return true;
            case MotionEvent.ACTION_MOVE:
                view.setTranslationX(event.getRawX() - downX);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (Math.abs(event.getRawX() - downX) > view.getWidth() / 3f) {
                    dismiss();
                } else {
                    view.setTranslationX(0f);
                }
                return true;
            default:
                return false;
        }
    }

    /** The callback of kind 8 holds the display helper (secondary) and the shown message (primary). */
    protected void dismiss() {
        // Hides the view at once, whereas the Firebase listener first animates it sliding off the
        // screen.
        view.setVisibility(View.GONE);
        FiamDisplayHelper helper = (FiamDisplayHelper) callback.secondary;
        if (helper.shownSlot == callback.primary) {
            helper.shownSlot = null;
        }
    }
}
