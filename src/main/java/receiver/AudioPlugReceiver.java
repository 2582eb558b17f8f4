/*
 * Keeps the last HDMI audio plug state in a static volatile flag that any thread can read.
 */
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Records whether an HDMI audio output is plugged in, from the HDMI_AUDIO_PLUG broadcast.
 */
public final class AudioPlugReceiver extends BroadcastReceiver {
    public final int kind;
    public static volatile boolean plugged;

    public AudioPlugReceiver(int kind) {
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra reads as 0, so plugged is true only when the broadcast carries state 1.
        plugged = intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", 0) == 1;
    }
}
