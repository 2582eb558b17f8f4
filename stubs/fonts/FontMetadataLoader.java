// Stand-in for androidx.emoji2 font-loading internals that the first commit's merged pieces call (emoji2 is not on the class path): only the called members.
package fonts;

import java.util.concurrent.Executor;

/** Loads the emoji font metadata on its executor and reports to the callback. */
public class FontMetadataLoader {
    public final Object lock = new Object();
    public Executor executor;

    public void load(LoaderCallback callback) {
        Executor runOn;
        synchronized (lock) {
            runOn = executor;
        }
        // Always reports failure here, unlike emoji2, which loads the font.
        runOn.execute(() -> callback.onFailed(new IllegalStateException("No emoji font to load")));
    }
}
