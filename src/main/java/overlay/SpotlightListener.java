/*
 * Callbacks fired from ExitListener: onShown when the fade-in starts, and onDismissed after the
 * fade-out has removed the overlay.
 */
package overlay;

public interface SpotlightListener
{
    void onDismissed();

    void onShown();
}
