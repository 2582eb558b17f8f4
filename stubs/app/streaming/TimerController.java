// Stand-in for the Vungle ads SDK's playback progress timer (Vungle is not served): every 500 ms
// while running it reports the summed position of its providers to the listener.
package app.streaming;

import android.os.Handler;
import android.os.Looper;

public final class TimerController {
    public interface ProgressListener {
        void onProgress(long positionMs);
    }

    /** The looper the tick runs on. */
    public static final Handler tickHandler = new Handler(Looper.getMainLooper());

    public DurationProvider primaryDuration;
    public DurationProvider secondaryDuration;
    public final Handler callbackHandler;
    public Runnable tickRunnable;
    public ProgressListener listener;
    private boolean running;

    public TimerController(Handler callbackHandler) {
        this.callbackHandler = callbackHandler;
    }

    public synchronized boolean isRunning() {
        return running;
    }

    public synchronized void start(Runnable tick) {
        running = true;
        tickRunnable = tick;
        tickHandler.post(tick);
    }

    public synchronized void stop() {
        running = false;
    }
}
