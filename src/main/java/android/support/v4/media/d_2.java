/*
 * Fixed binding for a row layout whose fields are final once built. Only the root is typed; the
 * seven children stay Object, and callers must cast them to their view types.
 */
package android.support.v4.media;

import android.view.View;

/**
 * One binding class shared by the row layouts that have a root and seven child views (the folder
 * row, kind 10): the views are kept in b..i in the order they are given, and c() is the root.
 */
public final class d_2 {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final Object i;

    public d_2(View root, Object c, Object d, Object e, Object f, Object g, Object h, Object i, int kind) {
        this.a = kind;
        this.b = root;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }

    /**
     * This returns field b, not field c. The cast cannot throw, because b is only ever assigned
     * from the View parameter.
     */
    public final View c() {
        return (View) b;
    }
}
