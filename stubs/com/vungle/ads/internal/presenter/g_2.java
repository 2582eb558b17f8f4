// Stand-in for a Vungle ads SDK callback (Vungle is not served): hands one progress value to the
// timer's listener on the callback thread.
package com.vungle.ads.internal.presenter;

import app.streaming.TimerController;

public final class g_2 implements Runnable {
    public final TimerController timer;
    public final long positionMs;
    public final int kind;

    public g_2(TimerController timer, long positionMs, int kind) {
        this.timer = timer;
        this.positionMs = positionMs;
        this.kind = kind;
    }

    @Override
    public void run() {
        TimerController.ProgressListener listener = timer.listener;
        if (listener != null) {
            listener.onProgress(positionMs);
        }
    }
}
