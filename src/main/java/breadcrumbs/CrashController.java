/*
 * Stores a bounded, ordered breadcrumb log in memory. Lines arrive through writeToLog, which
 * LogBreadcrumbTask calls when run, and are read back with getLog as a snapshot.
 */
package breadcrumbs;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Keeps the breadcrumb log of the running session, the newest maxEntries lines, written on one
 * background thread so lines keep their order.
 */
public class CrashController
{
    public final ExecutorService backgroundWorker = Executors.newSingleThreadExecutor();
    public final int maxEntries;
    private final ArrayDeque<String> log = new ArrayDeque<>();

    public CrashController(int maxEntries)
    {
        this.maxEntries = maxEntries;
    }

    /** Adds one line, "<ms since start> <message>", dropping the oldest beyond maxEntries. */
    public synchronized void writeToLog(long timestamp, String message)
    {
        log.addLast(timestamp + " " + message);
        // With maxEntries 3, adding a fourth line drops the first. A maxEntries of 0 or less keeps
        // the log empty.
        while (log.size() > maxEntries) {
            log.removeFirst();
        }
    }

    /**
     * Returns a copy, oldest line first, so callers can iterate while new lines arrive.
     */
    public synchronized List<String> getLog()
    {
        return new ArrayList<>(log);
    }
}
