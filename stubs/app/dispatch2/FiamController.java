// Stand-in for Firebase In-App Messaging's display controller (Firebase is not served).
package app.dispatch2;

import android.app.Application;

import display.FiamDisplayHelper;
import display.FiamLayout;

public final class FiamController {
    public final FiamDisplayHelper displayHelper;
    public final FiamLayout layout;
    public final Application application;

    public FiamController(FiamDisplayHelper displayHelper, FiamLayout layout, Application application) {
        this.displayHelper = displayHelper;
        this.layout = layout;
        this.application = application;
    }
}
