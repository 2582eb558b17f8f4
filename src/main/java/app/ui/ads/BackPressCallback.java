/*
 * The dispatcher routes back presses here only while the callback is enabled. When onBack is null,
 * each press is simply swallowed.
 */
package app.ui.ads;

import androidx.activity.OnBackPressedCallback;

/**
 * While enabled it takes the back press away from the activity (an ad screen must not be left
 * with back); onBack, when set, is told of each press.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public Runnable onBack;

    public BackPressCallback(boolean enabled) {
        super(enabled);
    }

    @Override
    public void handleOnBackPressed() {
        // Checked on every press, so onBack can be set or cleared at any time.
        if (onBack != null) {
            onBack.run();
        }
    }
}
