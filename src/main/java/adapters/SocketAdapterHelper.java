/*
 * Provides OkHttp's BouncyCastle JSSE adapter factory as a single static constant, fetched from
 * the companion during class initialization.
 */
package adapters;

import okhttp3.internal.platform.android.BouncyCastleSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;

/** OkHttp's factory of socket adapters for BouncyCastle JSSE sockets (BouncyCastleSocketAdapter.factory). */
public class SocketAdapterHelper
{
    public static final DeferredSocketAdapter.Factory INSTANCE = BouncyCastleSocketAdapter.Companion.getFactory();
}
