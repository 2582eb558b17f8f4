/*
 * Mutable set of four transport flags with a field-by-field copy constructor and a toString that
 * prints all of them.
 */
package transport;

public final class NetworkPreference {
    public boolean wifiEth;
    public boolean wifiEthMobile;
    public boolean bluetooth;
    public boolean mobilePref;

    /**
     * other must be non-null; the flags are primitives, so later changes to either object don't
     * affect the other.
     */
    public NetworkPreference(NetworkPreference other) {
        mobilePref = false;
        bluetooth = false;
        wifiEth = false;
        wifiEthMobile = false;
        mobilePref = other.mobilePref;
        bluetooth = other.bluetooth;
        wifiEth = other.wifiEth;
        wifiEthMobile = other.wifiEthMobile;
    }

    public NetworkPreference() {

    }

    @Override
    public final String toString() {
        return "WifiEth = " + wifiEth + " WifiEthMobile = " + wifiEthMobile + " BT = " + bluetooth + " MobilePref = " + mobilePref;
    }
}
