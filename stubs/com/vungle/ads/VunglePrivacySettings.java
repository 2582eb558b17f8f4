// Stand-in for Vungle (Liftoff Monetize) SDK (not served): only the members the app calls; ads never fill unless a test asks.
package com.vungle.ads;

/**
 * Stores nothing, unlike Vungle's, which records consent.
 */
public final class VunglePrivacySettings {
    private VunglePrivacySettings() {
    }

    public static void setGDPRStatus(boolean optIn, String consentMessageVersion) {
    }

    public static void setCCPAStatus(boolean optIn) {
    }
}
