// Stand-in for Firebase Remote Config's realtime update client (Firebase is not served): it keeps
// a stream open while listeners are registered, backing off after failures.
package updates;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class UpdateChecker {
    /** Where the backoff end time is kept between runs. */
    public interface ConfigStore {
        CacheConfig load();
    }

    public interface Clock {
        long currentTimeMillis();
    }

    private static final long RETRY_DELAY_MS = 5000L;

    public final ConfigStore configStore;
    public final Clock clock;
    /** An app.installations.InstallationsClient. */
    public final Object installations;
    public final ScheduledExecutorService executor;
    public final Set<Object> listeners = new LinkedHashSet<>();
    /** Runs one check; scheduled again while the backoff window is open. */
    public Runnable checkTask;
    public boolean streamOpen;

    public UpdateChecker(ConfigStore configStore, Clock clock, Object installations, ScheduledExecutorService executor) {
        this.configStore = configStore;
        this.clock = clock;
        this.installations = installations;
        this.executor = executor;
    }

    /** A check is only worth running while someone listens and no stream is open yet. */
    public synchronized boolean shouldRun() {
        return !listeners.isEmpty() && !streamOpen;
    }

    /** Schedules the next check for when the backoff window ends (at least a short delay away). */
    public synchronized void scheduleNext() {
        if (checkTask == null) {
            return;
        }
        Date backoffEnd = configStore.load().backoffEnd;
        long delay = Math.max(RETRY_DELAY_MS, backoffEnd.getTime() - clock.currentTimeMillis());
        executor.schedule(checkTask, delay, TimeUnit.MILLISECONDS);
    }
}
