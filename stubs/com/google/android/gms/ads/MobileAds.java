// Stand-in for Google Mobile Ads (not served): only the members the app calls; ads never fill unless a test asks.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /** Test hook: when true, ad loads deliver an ad instead of "No fill.". The app never sets it. */
    public static boolean testFill;

    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
