/*
 * Tracks screen state in one static flag shared by every instance, so all receivers write to the
 * same value. The holder and kind are stored when the receiver is made, but onReceive reads
 * neither of them. Only the action of the broadcast decides what changes.
 */
package events;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Records whether the screen is on, from the SCREEN_ON and SCREEN_OFF broadcasts, for the holder
 * it was made for.
 */
public final class ScreenEventReceiver extends BroadcastReceiver {
    public final Object holder;
    public final int kind;
    /**
     * Starts true and is volatile, so threads reading it see the latest broadcast.
     */
    public static volatile boolean screenOn = true;

    public ScreenEventReceiver(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action leaves the flag unchanged.
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            screenOn = false;
        } else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
            screenOn = true;
        }
    }
}
