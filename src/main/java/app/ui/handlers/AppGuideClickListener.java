/*
 * Handles the clickable controls of AppGuideFragment with one listener class. The behaviour is
 * chosen by the kind value fixed at construction: 0 goes back, while 1 and any other value log an
 * analytics event and move on to one of two next screens. Every branch fetches the NavController
 * through AppUtilsKt.getGlideRequestManager and does nothing further when that returns null.
 */
package app.ui.handlers;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import app.ui.util.AppUtilsKt;
import analytics.Analytics;
import screen.mirrorCast.screencast.uiScreens.fragments.AppGuideFragment;

public final class AppGuideClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 and 1 are matched exactly, and every other value takes the
     * media branch.
     */
    public final int kind;
    public final AppGuideFragment fragment;

    public AppGuideClickListener(AppGuideFragment appGuideFragment, int i) {
        this.kind = i;
        this.fragment = appGuideFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NavController glideRequestManager;
        NavDestination currentDestination;
        NavController glideRequestManager2;
        AppGuideFragment appGuideFragment = this.fragment;
        switch (this.kind) {
            case 0:
                Analytics.logEvent("app_guide_back_clk");
                glideRequestManager = AppUtilsKt.getGlideRequestManager(appGuideFragment);
                if (glideRequestManager != null) {
                    // Pops one entry, returning to whatever screen opened the guide; with an empty
                    // back stack popBackStack only returns false.
                    glideRequestManager.popBackStack();
                }
                return;
            case 1:
                Analytics.logEvent("app_guide_browser_clk");
                glideRequestManager = AppUtilsKt.getGlideRequestManager(appGuideFragment);
                if (glideRequestManager != null) {
                    currentDestination = glideRequestManager.getCurrentDestination();
                    // Navigation happens only while the current destination is 2131362451. A
                    // second quick tap that arrives after the first has already changed the
                    // current destination is therefore ignored.
                    if (currentDestination != null && currentDestination.getId() == 2131362451) {
                        glideRequestManager2 = AppUtilsKt.getGlideRequestManager(appGuideFragment);
                        if (glideRequestManager2 != null) {
                            glideRequestManager2.navigate(2131362464, null, null);
                        }
                    }
                }
                return;
            default:
                Analytics.logEvent("app_guide_media_clk");
                glideRequestManager = AppUtilsKt.getGlideRequestManager(appGuideFragment);
                if (glideRequestManager != null) {
                    currentDestination = glideRequestManager.getCurrentDestination();
                    // Same guard as the browser branch, with 2131362467 as the target.
                    if (currentDestination != null && currentDestination.getId() == 2131362451) {
                        glideRequestManager2 = AppUtilsKt.getGlideRequestManager(appGuideFragment);
                        if (glideRequestManager2 != null) {
                            glideRequestManager2.navigate(2131362467, null, null);
                        }
                    }
                }
                return;
        }
    }
}
