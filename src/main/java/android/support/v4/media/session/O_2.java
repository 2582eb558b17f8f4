/*
 * Mutable holder whose a() copies b, c, d, e, f, list a and g into a new PlaybackStateCompat,
 * passing 0 and null for the other arguments; g stays -1.
 */
package android.support.v4.media.session;

import android.os.Bundle;

import java.util.ArrayList;

public final class O_2 {
    public int b;
    public long c;
    public float d;
    public long e;
    public final ArrayList a = new ArrayList();
    public final long g;
    public long f;

    public O_2() {
        this.g = -1L;
    }

    public final PlaybackStateCompat a() {
        return new PlaybackStateCompat(this.b, this.c, 0L, this.d, this.e, 0, (CharSequence) null, this.f, this.a, this.g, (Bundle) null);
    }
}
