/*
 * Wraps OkHttp's Android10SocketAdapter in Delegate. Companion exposes that adapter's own
 * companion object unchanged, for its static helpers.
 */
package adapters;

import okhttp3.internal.platform.android.Android10SocketAdapter;

/** OkHttp's Android10SocketAdapter (the platform's own ALPN on Android 10+). */
public class Jdk9SocketAdapter extends Delegate
{
    public static final Android10SocketAdapter.Companion Companion = Android10SocketAdapter.Companion;

    public Jdk9SocketAdapter()
    {
        super(new Android10SocketAdapter());
    }
}
