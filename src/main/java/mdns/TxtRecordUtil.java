/*
 * Holds a helper that turns a text value into an int, falling back to a default.
 */
package mdns;

import app.device.Logger2;

import app.mdns.MdnsResolver;

import discovery.MdnsServiceInfo;

import transport.LogFacade;

import java.util.Random;

public final class TxtRecordUtil {
    public static final Random RANDOM = new Random();
    public MdnsServiceInfo serviceInfo;
    public MdnsResolver resolver;

    /**
     * Returns i when Logger2 reports str as null or empty, or when str is not a valid int. For
     * example, "42" gives 42, while "4x2" or "99999999999" logs a warning and gives i.
     */
    public static int parseIntOrDefault(int i, String str) {
        if (!Logger2.isNullOrEmpty(str)) {
            try {
                return Integer.valueOf(str);
            } catch (NumberFormatException unused) {
                LogFacade.warn("AndroidMdnsUtil", "Can't parse int from txt=" + str, null);
            }
        }
        return i;
    }
}
