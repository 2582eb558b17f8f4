/*
 * Gives the factory to a new DeferredSocketAdapter and lets Delegate forward every call to it;
 * each instance gets its own deferred adapter.
 */
package adapters;

import okhttp3.internal.platform.android.DeferredSocketAdapter;

/** OkHttp's DeferredSocketAdapter: an adapter made by its factory for the first socket that factory matches. */
public class ReflectionSocketAdapter extends Delegate
{
    public ReflectionSocketAdapter(DeferredSocketAdapter.Factory factory)
    {
        super(new DeferredSocketAdapter(factory));
    }
}
