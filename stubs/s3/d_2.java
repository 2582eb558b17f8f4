// Stand-in for the DroidNet network monitor (not served): the fields and calls the app makes.
// It watches connectivity broadcasts and tells each listener whether the device is online.
package s3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class d_2 {
    /** The one monitor, built by the app's DroidNetInitializer under lock g. */
    public static volatile d_2 h;
    public static final Object g = new Object();

    /** The application context, held weakly. */
    public WeakReference<Context> a;
    /** The listeners, held weakly. */
    public ArrayList<WeakReference<b_2>> b;
    /** Whether the connectivity receiver is registered. */
    public boolean d;
    /** Whether the device was online at the last check. */
    public boolean e;
    private BroadcastReceiver receiver;

    /** Adds a listener, starts watching connectivity and tells the listener the current state. */
    public void a(b_2 listener) {
        if (listener == null) return;
        b.add(new WeakReference<>(listener));
        Context context = a.get();
        if (context == null) return;
        if (!d) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    notifyListeners(isOnline(c));
                }
            };
            context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            d = true;
        }
        e = isOnline(context);
        listener.b(e);
    }

    /** Stops watching connectivity once no listener is left. */
    public void refresh() {
        Context context = a.get();
        if (d && context != null && b.isEmpty()) {
            context.unregisterReceiver(receiver);
            receiver = null;
            d = false;
        }
    }

    private void notifyListeners(boolean online) {
        e = online;
        for (Iterator<WeakReference<b_2>> it = b.iterator(); it.hasNext(); ) {
            b_2 listener = it.next().get();
            if (listener == null) it.remove();
            else listener.b(online);
        }
    }

    @SuppressWarnings("deprecation")
    private static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // Counts a connected network as online; DroidNet then also checks real internet access
        // with a network request before telling listeners.
        return info != null && info.isConnected();
    }
}
