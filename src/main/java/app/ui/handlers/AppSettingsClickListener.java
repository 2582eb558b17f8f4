/*
 * Routes every click on AppSettingsFragment's rows through one listener, with the row picked by
 * the kind value given at construction: premium, browser settings, language, rating, feedback, and
 * the privacy page for any other value. Each branch first logs an analytics event. It then
 * navigates with the fragment's NavController, opens an inflated rating dialog, or starts a VIEW
 * intent. Navigation through AppUtilsKt.getGlideRequestManager is skipped silently when no
 * controller is returned, while the language branch uses NavHostFragment.findNavController, which
 * throws instead.
 */
package app.ui.handlers;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.navigation.NavController;
import androidx.appcompat.app.AlertDialog;
import app.ui.util.AppUtilsKt;
import kotlin.Pair;
import androidx.core.os.BundleKt;
import analytics.Analytics;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import screen.mirrorCast.screencast.uiScreens.fragments.AppSettingsFragment;
import androidx.viewbinding.ViewBindings;

public final class AppSettingsClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 premium, 1 browser settings, 2 language, 3 rating dialog, 4
     * feedback, and anything else privacy.
     */
    public final int kind;
    public final AppSettingsFragment fragment;

    public AppSettingsClickListener(AppSettingsFragment appSettingsFragment, int i) {
        this.kind = i;
        this.fragment = appSettingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NavController navControllerQ0;
        Pair[] adSlotArr;
        NavController glideRequestManager;
        AppSettingsFragment appSettingsFragment = this.fragment;
        switch (this.kind) {
            case 0:
                Analytics.logEvent("setting_frag_premium_clk");
                glideRequestManager = AppUtilsKt.getGlideRequestManager(appSettingsFragment);
                if (glideRequestManager != null) {
                    // This is the same destination id that SplashNavigateCoroutine opens with a
                    // splash argument; here no arguments are passed.
                    glideRequestManager.navigate(2131363145, null, null);
                }
                return;
            case 1:
                Analytics.logEvent("setting_to_browser_setting_clk");
                if (appSettingsFragment.getActivity() != null) {
                    glideRequestManager = AppUtilsKt.getGlideRequestManager(appSettingsFragment);
                    if (glideRequestManager != null) {
                        glideRequestManager.navigate(2131363253, null, null);
                    }
                } else {
                    glideRequestManager = AppUtilsKt.getGlideRequestManager(appSettingsFragment);
                    if (glideRequestManager != null) {
                        glideRequestManager.navigate(2131363253, null, null);
                    }
                }
                return;
            case 2:
                Analytics.logEvent("setting_lang_item_clk");
                navControllerQ0 = androidx.navigation.fragment.NavHostFragment.findNavController(appSettingsFragment);
                adSlotArr = new Pair[1];
                // Marks the language screen as opened from settings; SplashNavigateCoroutine
                // passes the same key as false on its own route.
                adSlotArr[0] = new Pair("isFromSetting", Boolean.TRUE);
                navControllerQ0.navigate(2131361847, BundleKt.bundleOf(adSlotArr), null);
                return;
            case 3: {
                Analytics.logEvent("setting_rate_item_clk");
                // Inflated without a parent so the view can become the dialog's content; each
                // required child is then looked up in a fixed order.
                View dialogView = appSettingsFragment.getLayoutInflater().inflate(2131558475, null, false);
                // i holds the id of the view being looked up, reported if it is missing
                int i = 2131362209;
                if ((TextView) ViewBindings.findChildViewById(dialogView, 2131362209) != null) {
                    i = 2131362555;
                    View closeButton = (ImageView) ViewBindings.findChildViewById(dialogView, 2131362555);
                    if (closeButton != null) {
                        i = 2131363167;
                        RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(dialogView, 2131363167);
                        if (ratingBar != null) {
                            i = 2131363391;
                            if ((TextView) ViewBindings.findChildViewById(dialogView, 2131363391) != null) {
                                // All four children were found, so the inflated root is used as
                                // the dialog's content view.
                                ConstraintLayout root = (ConstraintLayout) dialogView;
                                // The second argument is a theme resource handed to the builder.
                                MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(appSettingsFragment.requireContext(), 2132082983);
                                dialogBuilder.setView(root);
                                AlertDialog dialog = dialogBuilder.create();
                                // The dialog is shown before the listeners are attached, and both
                                // listeners are given the same dialog instance.
                                dialog.show();
                                closeButton.setOnClickListener(new DialogDismissClickListener(dialog, 0));
                                ratingBar.setOnRatingBarChangeListener(new RateUsRatingListener(dialog, appSettingsFragment));
                                return;
                            }
                        }
                    }
                }
                // Reached only when a lookup fails, and i still holds the id of the first missing
                // child. For example, a layout lacking the rating bar reports the resource name
                // for 2131363167.
                String resourceName = dialogView.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 4:
                Analytics.logEvent("setting_feedback_item_clk");
                if (appSettingsFragment.getActivity() != null) {
                    glideRequestManager = AppUtilsKt.getGlideRequestManager(appSettingsFragment);
                    if (glideRequestManager != null) {
                        glideRequestManager.navigate(2131362321, null, null);
                    }
                } else {
                    glideRequestManager = AppUtilsKt.getGlideRequestManager(appSettingsFragment);
                    if (glideRequestManager != null) {
                        glideRequestManager.navigate(2131362321, null, null);
                    }
                }
                return;
            default:
                Analytics.logEvent("setting_privacy_item_clk");
                // When no activity can handle the intent, startActivity throws. Any exception here
                // is caught, and only its message, when non-null, is logged under TLogs.
                try {
                    appSettingsFragment.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://policy-host.example/privacy-policy.html")));
                } catch (Exception e) {
                    String message = e.getMessage();
                    if (message != null) {
                        Log.i("TLogs", message);
                    }
                }
                return;
        }
    }
}
