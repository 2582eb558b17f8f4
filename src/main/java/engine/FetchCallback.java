package engine;

public class FetchCallback
{
    public void onFetchFailed(OriginalKey arg0, Exception arg1, com.bumptech.glide.load.data.e_2 arg2, loading.DataOrigin arg3)
    {
        throw new UnsupportedOperationException("FetchCallback.onFetchFailed is not part of this build");
    }

    public void onFetchReady(loading.CacheKey arg0, Object arg1, com.bumptech.glide.load.data.e_2 arg2, loading.DataOrigin arg3, OriginalKey arg4)
    {
        throw new UnsupportedOperationException("FetchCallback.onFetchReady is not part of this build");
    }


    public void reschedule()
    {
        throw new UnsupportedOperationException("FetchCallback.reschedule is not part of this build");
    }
}
