/*
 * A two-slot holder whose constructors decide what it contains: an int kind alone, a kind with an
 * initial b, or an intent and receivers pair.
 */
package android.support.v4.media.session;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A pair of slots b and c whose meaning depends on the kind: kind 29 is a cache of two concurrent
 * maps (callbacks by filter in b, latest results by filter in c); other kinds start with b set to
 * the given value and c empty, for the caller to fill.
 */
public final class n_2 {
    public final int a;
    public Object b;
    public Object c;

    public n_2(int kind) {
        this.a = kind;
        // Only kind 29 gets its maps here; any other kind leaves both slots null.
        if (kind == 29) {
            this.b = new ConcurrentHashMap();
            this.c = new ConcurrentHashMap();
        }
    }

    public n_2(int kind, Object value) {
        this.a = kind;
        this.b = value;
    }

    /** A broadcast record: the intent in b and the receivers it goes to in c. */
    public n_2(Object intent, Object receivers) {
        // The two-Object form always carries kind 1.
        this.a = 1;
        this.b = intent;
        this.c = receivers;
    }
}
