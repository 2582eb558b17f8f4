/*
 * Exposes OkHttp's Conscrypt adapter factory as one shared constant, read from the companion when
 * this class is first initialized.
 */
package adapters;

import okhttp3.internal.platform.android.ConscryptSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;

/** OkHttp's factory of socket adapters for Conscrypt sockets (ConscryptSocketAdapter.factory). */
public class Jdk8Support
{
    public static final DeferredSocketAdapter.Factory INSTANCE = ConscryptSocketAdapter.Companion.getFactory();
}
