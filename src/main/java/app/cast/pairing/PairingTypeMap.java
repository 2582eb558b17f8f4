/*
 * Builds a table from each DeviceService.PairingType ordinal to a case number from 1 to 4, leaving
 * 0 for any constant not listed. Each assignment is wrapped separately, so a constant missing from
 * the enum at runtime skips only its own entry instead of failing class initialization.
 */
package app.cast.pairing;

import com.connectsdk.service.DeviceService;

public abstract class PairingTypeMap {
    // Maps each pairing type ordinal to its switch case number.
    public static final int[] $SwitchMap$com$connectsdk$service$DeviceService$PairingType;

    static {
        int[] cases = new int[DeviceService.PairingType.values().length];
        try {
            cases[DeviceService.PairingType.FIRST_SCREEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[DeviceService.PairingType.PIN_CODE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[DeviceService.PairingType.MIXED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cases[DeviceService.PairingType.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$connectsdk$service$DeviceService$PairingType = cases;
    }
}
