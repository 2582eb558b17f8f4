/*
 * Dialog controller whose refresh methods only run the hooks that are set. An unset hook makes the
 * call do nothing.
 */
package androidx.mediarouter.app;

/**
 * Route controller dialog: h() refreshes the whole dialog, i() only the volume controls; r is the
 * route whose volume slider is being dragged, whose update waits until the drag ends.
 */
public final class P_2 {
    public Object r;
    public Runnable onUpdate;
    public Runnable onVolumeUpdate;

    public final void h() {
        if (onUpdate != null) {
            onUpdate.run();
        }
    }

    public final void i() {
        if (onVolumeUpdate != null) {
            onVolumeUpdate.run();
        }
    }
}
