// Stand-in for Firebase In-App Messaging's display task (Firebase is not served): the message
// slot to show, on which activity, through which display controller.
package app.dispatch2;

import android.app.Activity;

import slots.FiamSlot;

public final class CallbackService {
    public final FiamController display;
    public final FiamSlot slot;
    public final Activity activity;

    public CallbackService(FiamController display, FiamSlot slot, Activity activity) {
        this.display = display;
        this.slot = slot;
        this.activity = activity;
    }
}
