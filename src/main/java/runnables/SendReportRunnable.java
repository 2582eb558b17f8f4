/*
 * Bundles a ReportQueue, one ReportEntry and that entry's TaskCompletionSource so the send can be
 * posted as a Runnable. run does nothing but call queue.sendReport with exactly the entry and
 * source it was built with, on whatever thread runs it.
 */
package runnables;

import com.google.android.gms.tasks.TaskCompletionSource;

import common.ReportEntry;

import sending.ReportQueue;

/** Sends one queued report on the queue's thread. */
public final class SendReportRunnable implements Runnable {
    public final ReportQueue queue;
    public final ReportEntry entry;
    public final TaskCompletionSource source;

    public SendReportRunnable(ReportQueue queue, ReportEntry entry, TaskCompletionSource source) {
        this.queue = queue;
        this.entry = entry;
        this.source = source;
    }

    @Override
    public void run() {
        queue.sendReport(entry, source);
    }
}
