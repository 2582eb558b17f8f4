/*
 * Holds two HashMaps and a static instance slot. Both constructor branches create the same two
 * empty maps, whatever the mode.
 */
package discovery;

import java.util.HashMap;

public final class ServiceTables {
    public static ServiceTables instance;
    public final HashMap primary;
    public final HashMap secondary;

    public ServiceTables(int mode) {
        if (mode != 1) {
            primary = new HashMap();
            secondary = new HashMap();
            return;
        }
        primary = new HashMap();
        secondary = new HashMap();
    }
}
