/*
 * Delivers intents to receivers within the process. registerReceiver and unregisterReceiver edit
 * the receivers list under lock. sendBroadcast, also under lock, picks the matching records,
 * appends them with the intent to pendingRecords, and posts message 1 if none is pending. Matching
 * happens at send time, so a receiver registered later does not get an intent already sent.
 */
package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.media.session.H_2;
import android.support.v4.media.session.n_2;

import java.util.ArrayList;

/**
 * In-process broadcasts: sendBroadcast queues a record for every matching receiver and the main
 * thread handler (H_2 kind 1) delivers the queue.
 */
public final class IntentBroadcaster {
    /**
     * Guards both receivers and pendingRecords.
     */
    public final Object lock = new Object();
    public final Context context;
    public final ArrayList pendingRecords = new ArrayList();
    public final ArrayList<BroadcastReceiverRecord> receivers = new ArrayList<>();
    public final H_2 handler;

    public IntentBroadcaster(Context context) {
        this.context = context;
        this.handler = new H_2(this, Looper.getMainLooper(), 1);
    }

    /**
     * Duplicates are allowed: the same receiver registered twice gets two records, and each
     * matching send queues both.
     */
    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (lock) {
            receivers.add(new BroadcastReceiverRecord(filter, receiver));
        }
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (lock) {
            // Walks backward so remove(i) shifts only entries already visited. Every record of the
            // receiver, compared by identity, is removed.
            for (int i = receivers.size() - 1; i >= 0; i--) {
                BroadcastReceiverRecord record = receivers.get(i);
                if (record.receiver == receiver) {
                    record.removed = true;
                    receivers.remove(i);
                }
            }
        }
    }

    /** Queues the intent for its matching receivers; false when none matches. */
    public boolean sendBroadcast(Intent intent) {
        synchronized (lock) {
            ArrayList matching = new ArrayList();
            for (BroadcastReceiverRecord record : receivers) {
                // IntentFilter.match returns a negative code on a mismatch. The type is resolved
                // through the content resolver for content URIs, and the last argument is the log
                // tag.
                if (record.filter.match(intent.getAction(), intent.resolveTypeIfNeeded(context.getContentResolver()),
                        intent.getScheme(), intent.getData(), intent.getCategories(), "IntentBroadcaster") >= 0) {
                    matching.add(record);
                }
            }
            if (matching.isEmpty()) {
                return false;
            }
            pendingRecords.add(new n_2(intent, matching));
            // Only one message 1 waits at a time; sends made before it is handled just add to
            // pendingRecords.
            if (!handler.hasMessages(1)) {
                handler.sendEmptyMessage(1);
            }
            return true;
        }
    }
}
