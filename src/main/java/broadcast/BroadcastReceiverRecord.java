/*
 * Pairs a receiver with its filter for the broadcaster's list.
 */
package broadcast;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

/** A registered receiver and its filter; removed is set once it is unregistered. */
public final class BroadcastReceiverRecord {
    public final IntentFilter filter;
    public final BroadcastReceiver receiver;
    /**
     * A queued broadcast keeps its matching records after unregistering, so this flag marks the
     * ones no longer registered.
     */
    public boolean removed;

    public BroadcastReceiverRecord(IntentFilter filter, BroadcastReceiver receiver) {
        this.filter = filter;
        this.receiver = receiver;
    }
}
