/*
 * Declares three callbacks a fetch reports to: a failure with its key, exception and origin, a
 * success with the cache key, data, origin and key, and reschedule, which takes no arguments.
 */
package engine;

/** Told when a data fetch finishes or fails, or when the load must move to another thread (Glide's FetcherReadyCallback). */
public interface FetchCallback
{
    void onFetchFailed(OriginalKey arg0, Exception arg1, com.bumptech.glide.load.data.e_2 arg2, loading.DataOrigin arg3);

    void onFetchReady(loading.CacheKey arg0, Object arg1, com.bumptech.glide.load.data.e_2 arg2, loading.DataOrigin arg3, OriginalKey arg4);

    void reschedule();
}
