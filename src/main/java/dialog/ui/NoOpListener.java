/*
 * A DialogListener implementation with no members of its own, shared through INSTANCE.
 */
package dialog.ui;

public final class NoOpListener implements DialogListener {
    public static final NoOpListener INSTANCE = new NoOpListener();
}
