/*
 * Builds a table from each PlayStateStatus ordinal to a case number from 1 to 4 for switch
 * statements, with 0 for statuses not listed.
 */
package app.ui.handlers;

import com.connectsdk.service.capability.MediaControl;

// Switch indices for MediaControl.PlayStateStatus
public abstract class PlayStateOrdinalMap {
    public static final int[] $SwitchMap$com$connectsdk$service$capability$MediaControl$PlayStateStatus;

    static {
        int[] map = new int[MediaControl.PlayStateStatus.values().length];
        // Each entry sits in its own try, so a constant missing from the library at run time
        // raises NoSuchFieldError only for that entry and the rest are still filled.
        try {
            map[MediaControl.PlayStateStatus.Playing.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[MediaControl.PlayStateStatus.Buffering.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[MediaControl.PlayStateStatus.Paused.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[MediaControl.PlayStateStatus.Finished.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$connectsdk$service$capability$MediaControl$PlayStateStatus = map;
    }
}
