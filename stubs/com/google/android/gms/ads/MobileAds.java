// Stand-in for Google Mobile Ads (not served): only the members the app calls; ads never fill unless a test asks.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;
import java.util.function.Supplier;

public class MobileAds {
    /** Test hook: when true, ad loads deliver an ad instead of "No fill.". The app never sets it. */
    public static boolean testFill;

    private MobileAds() {
    }

    /**
     * Does nothing in this stub, whereas the SDK starts initializing itself and its adapters.
     */
    public static void initialize(Context context) {
    }

    /** Answers a load on the main looper: a new ad when a test set testFill, else "No fill." (code 3). */
    public static <T> void answerLoad(Supplier<T> ad, Consumer<T> loaded, Consumer<LoadAdError> failed) {
        final boolean fill = testFill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) loaded.accept(ad.get());
            else failed.accept(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
        });
    }

    /** Shows a full-screen ad on the main looper: shown, impression, then whileShown, then dismissed. */
    public static void showFullScreen(Supplier<FullScreenContentCallback> callbackSource, Runnable whileShown) {
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback callback = callbackSource.get();
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            whileShown.run();
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
