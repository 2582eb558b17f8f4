package adapters;

import android.net.http.X509TrustManagerExtensions;
import javax.net.ssl.X509TrustManager;

public class AndroidChainCleaner
{

    public AndroidChainCleaner(X509TrustManager arg0, X509TrustManagerExtensions arg1)
    {
        throw new UnsupportedOperationException("AndroidChainCleaner(X509TrustManager, X509TrustManagerExtensions) is not part of this build");
    }
}
