// Stand-in for Google Mobile Ads AdMob adapter (not served): only the members the app calls; ads never fill unless a test asks.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
