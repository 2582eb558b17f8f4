/*
 * A static holder of one UiModeManager that is null until set. Its private constructor prevents
 * instances.
 */
package device;

import android.app.UiModeManager;

/**
 * The UI mode service, kept once the measurement SDK starts.
 */
public final class UiModeHolder {
    public static UiModeManager uiModeManager;

    private UiModeHolder() {
    }
}
