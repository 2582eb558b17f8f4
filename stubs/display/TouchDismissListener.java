// Stand-in for Firebase In-App Messaging's window swipe listener (Firebase is not served): a
// dismissed message's window is also taken off the window manager.
package display;

import android.view.View;
import android.view.WindowManager;

import app.compat.AppComponent;
import slots.FiamSlot;

public final class TouchDismissListener extends SwipeDismissListener {
    public final WindowManager.LayoutParams layoutParams;
    public final WindowManager windowManager;
    public final FiamSlot slot;

    public TouchDismissListener(View view, AppComponent callback, WindowManager.LayoutParams layoutParams,
                                WindowManager windowManager, FiamSlot slot) {
        super(view, callback);
        this.layoutParams = layoutParams;
        this.windowManager = windowManager;
        this.slot = slot;
    }

    @Override
    protected void dismiss() {
        if (slot.getRootView().isAttachedToWindow()) {
            windowManager.removeView(slot.getRootView());
        }
        super.dismiss();
    }
}
