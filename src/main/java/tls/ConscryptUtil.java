/*
 * Checks the runtime Conscrypt version and exposes the cleartext flag held by TransportProvider.
 */
package tls;

import org.conscrypt.Conscrypt;

public abstract class ConscryptUtil {
    public static boolean isConscryptVersionAtLeast() {
        Conscrypt.Version version = Conscrypt.version();
        // Compares major, then minor, then patch against 2.1.0: for example 2.0.5 gives false,
        // while 2.1.0 and 3.0.0 give true.
        if (version.major() != 2) {
            return version.major() > 2;
        } else {
            if (version.minor() != 1) {
                return version.minor() > 1;
            } else {
                return version.patch() >= 0;
            }
        }
    }

    public static boolean isCleartextAllowed() {
        return TransportProvider.ALLOW_CLEARTEXT;
    }
}
