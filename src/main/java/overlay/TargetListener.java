/*
 * Two callbacks with no arguments and no results, one for when a step shows and one for when it
 * hides.
 */
package overlay;

/**
 * Told when its step is shown (run) and when the step closes (hideViews).
 */
public interface TargetListener {
    void run();

    void hideViews();
}
