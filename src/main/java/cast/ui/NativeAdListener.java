/*
 * Ad listener that only logs the failure message of a native ad load under the NATIVE_AD_LOGS tag;
 * every other callback keeps AdListener's default behaviour.
 */
package cast.ui;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NativeAdListener extends AdListener {
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        Log.i("NATIVE_AD_LOGS","exit native prefetched failed: " + loadAdError.getMessage());
    }

}
