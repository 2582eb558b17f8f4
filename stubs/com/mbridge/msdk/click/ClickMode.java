// Stand-in for the MBridge ad SDK (not served): only the members the app calls.
package com.mbridge.msdk.click;

/** A click handling mode, by its numeric code. */
public final class ClickMode {
    public final int code;

    private ClickMode(int code) {
        this.code = code;
    }

    public static ClickMode of(int code) {
        return new ClickMode(code);
    }
}
