/*
 * Returns the given transport id unchanged, since the explorer goes by the transport's own id.
 */
package com.bumptech.glide;

/** R8-merged WhisperLink helper: the explorer that serves a transport goes by the transport's id. */
public final class d_2 {
    private d_2() {
    }

    public static String N(String transportId) {
        return transportId;
    }
}
