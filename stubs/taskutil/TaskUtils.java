// Stand-in for Firebase Performance internals (not served): only the called members.
package taskutil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskUtils {
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    private TaskUtils() {
    }
}
