/*
 * Holds a static table from each client state's ordinal to 1, 2 or 3 for blocked, disconnected and
 * slow connection; every other slot keeps 0. Each entry is filled in its own try block, so a state
 * constant missing at run time leaves its slot 0 and the other slots are still set.
 */
package app.cast.gallery;

import info.garbetia.screenstream.mjpeg.internal.MjpegState;

public abstract class MjpegClientStateMap {
    public static final int[] $SwitchMap$info$dvkr$screenstream$mjpeg$internal$MjpegState$Client$State;

    static {
        int[] iArr = new int[MjpegState.Client.State.values().length];
        try {
            iArr[MjpegState.Client.State.BLOCKED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[MjpegState.Client.State.DISCONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[MjpegState.Client.State.SLOW_CONNECTION.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$info$dvkr$screenstream$mjpeg$internal$MjpegState$Client$State = iArr;
    }
}
