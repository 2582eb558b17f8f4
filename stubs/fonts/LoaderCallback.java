// Stand-in for androidx.emoji2 font-loading internals that the first commit's merged pieces call (emoji2 is not on the class path): only the called members.
package fonts;

import helpers.LoadCallback;
import java.util.concurrent.ThreadPoolExecutor;

/** Hands the result on, then shuts the load executor down. */
public class LoaderCallback {
    private final LoadCallback callback;
    private final ThreadPoolExecutor executor;

    public LoaderCallback(LoadCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    public void onFailed(Throwable throwable) {
        try {
            callback.onFailed(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
