/*
 * State arrays for color state lists; a negative id, as in disabledStates, matches only when that
 * state is off.
 */
package widget;

/**
 * The view state sets color state lists are built from (AppCompat keeps its own copies
 * package-private).
 */
public final class ThemeColors {
    public static final int[] disabledStates = {-android.R.attr.state_enabled};
    public static final int[] focusedStates = {android.R.attr.state_focused};
    public static final int[] pressedStates = {android.R.attr.state_pressed};
    public static final int[] checkedStates = {android.R.attr.state_checked};
    /**
     * Matches any state, so it goes last in a list.
     */
    public static final int[] emptyStates = new int[0];

    private ThemeColors() {}
}
