/*
 * Shares OkHttp's Play-services Conscrypt adapter factory as a static constant, taken from
 * AndroidSocketAdapter's companion when this class loads.
 */
package adapters;

import okhttp3.internal.platform.android.AndroidSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;

/** OkHttp's factory of socket adapters for Google Play's Conscrypt provider (AndroidSocketAdapter.playProviderFactory). */
public class ProviderFactory
{
    public static final DeferredSocketAdapter.Factory INSTANCE = AndroidSocketAdapter.Companion.getPlayProviderFactory();
}
