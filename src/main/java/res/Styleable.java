/*
 * Re-exports the AppCompat text view attribute array under a shorter name.
 */
package res;

/** Styleable attribute arrays read by the compat views. */
public final class Styleable {
    /** The AppCompat text view attributes. */
    public static final int[] TEXT_VIEW = androidx.appcompat.R.styleable.AppCompatTextView;

    private Styleable() {}
}
