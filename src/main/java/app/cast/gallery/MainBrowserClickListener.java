/*
 * Handles clicks on the browser screen's controls, with caseIndex choosing the control. Each case
 * first logs an analytics event named for the control and then acts: case 0 dismisses the client
 * dialog and case 4 shows it, cases 1 and 5 open the access-streams screen, 2 opens internet
 * settings, 3 navigates up, 6 starts a coroutine for the PIN settings, 7 copies the local address,
 * and any other value opens the add-time dialog. Cases 0 and 4 share the fragment's browserDialog
 * field, so the dialog the one shows is the one the other dismisses.
 */
package app.cast.gallery;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import analytics.Analytics;
import app.binding.IpAddressBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.ui.util.AppUtilsKt;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import screen.mirrorCast.screencast.R;
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainBrowserFragment;

public final class MainBrowserClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final MainBrowserFragment fragment;

    public MainBrowserClickListener(MainBrowserFragment mainBrowserFragment, int i10) {
        this.caseIndex = i10;
        this.fragment = mainBrowserFragment;
    }

    @Override
    public final void onClick(View view) {
        int i10 = this.caseIndex;
        final MainBrowserFragment mainBrowserFragment = this.fragment;
        switch (i10) {
            case 0:
                int i11 = MainBrowserFragment.REQUEST_CODE_PLACEHOLDER;
                Intrinsics.checkNotNullParameter(mainBrowserFragment, "this$0");
                Analytics.logEvent("browser_frag_client_ok_clk");
                BottomSheetDialog bottomSheetHost = mainBrowserFragment.browserDialog;
                // A null dialog skips the dismiss; the analytics event has already been logged.
                if (bottomSheetHost != null) {
                    bottomSheetHost.dismiss();
                    break;
                }
                break;
            case 1:
                int i12 = MainBrowserFragment.REQUEST_CODE_PLACEHOLDER;
                Intrinsics.checkNotNullParameter(mainBrowserFragment, "this$0");
                Analytics.logEvent("browser_frag_setting_clk");
                NavController glideRequestManager = AppUtilsKt.getGlideRequestManager(mainBrowserFragment);
                if (glideRequestManager != null) {
                    NavDestination e10 = glideRequestManager.getCurrentDestination();
                    // Navigating only while the browser screen is the current destination means a
                    // second quick tap is ignored once the first has moved on, instead of asking
                    // NavController for an action the new destination may not have, which throws
                    // IllegalArgumentException.
                    if (e10 != null && e10.getId() == R.id.mainBrowserFragment) {
                        NavController glideRequestManager2 = AppUtilsKt.getGlideRequestManager(mainBrowserFragment);
                        if (glideRequestManager2 != null) {
                            glideRequestManager2.navigate(R.id.action_mainBrowserFragment_to_accessStreamsFragment2, null, null);
                            break;
                        }
                    }
                }
                break;
            case 2:
                int i13 = MainBrowserFragment.REQUEST_CODE_PLACEHOLDER;
                Intrinsics.checkNotNullParameter(mainBrowserFragment, "this$0");
                Analytics.logEvent("browser_frag_internet_clk");
                FragmentActivity activity = mainBrowserFragment.getActivity();
                // getActivity returns null once the fragment is detached, and then the tap opens
                // nothing.
                if (activity != null) {
                    AppUtilsKt.openInternetSettings(activity);
                    break;
                }
                break;
            case 3:
                int i14 = MainBrowserFragment.REQUEST_CODE_PLACEHOLDER;
                Intrinsics.checkNotNullParameter(mainBrowserFragment, "this$0");
                Analytics.logEvent("browser_frag_back_clk");
                NavController glideRequestManager3 = AppUtilsKt.getGlideRequestManager(mainBrowserFragment);
                if (glideRequestManager3 != null) {
                    glideRequestManager3.navigateUp();
                    break;
                }
                break;
            case 4:
                int i15 = MainBrowserFragment.REQUEST_CODE_PLACEHOLDER;
                Intrinsics.checkNotNullParameter(mainBrowserFragment, "this$0");
                Analytics.logEvent("browser_frag_client_clk");
                Dialog dialog = mainBrowserFragment.browserDialog;
                if (dialog != null) {
                    // The dialog is built elsewhere in the fragment; until that field is set, this
                    // tap only logs the event.
                    dialog.show();
                    break;
                }
                break;
            case 5:
                int i16 = MainBrowserFragment.REQUEST_CODE_PLACEHOLDER;
                Intrinsics.checkNotNullParameter(mainBrowserFragment, "this$0");
                Analytics.logEvent("browser_frag_enable_pin_clk");
                NavController glideRequestManager4 = AppUtilsKt.getGlideRequestManager(mainBrowserFragment);
                if (glideRequestManager4 != null) {
                    NavDestination e11 = glideRequestManager4.getCurrentDestination();
                    // Same destination guard as case 1, so a double tap navigates once.
                    if (e11 != null && e11.getId() == R.id.mainBrowserFragment) {
                        NavController glideRequestManager5 = AppUtilsKt.getGlideRequestManager(mainBrowserFragment);
                        if (glideRequestManager5 != null) {
                            // Same action as case 1, but it passes fromBrowser set to true, while
                            // case 1 passes no arguments.
                            glideRequestManager5.navigate(R.id.action_mainBrowserFragment_to_accessStreamsFragment2, BundleKt.bundleOf(new Pair("fromBrowser", Boolean.TRUE)), null);
                            break;
                        }
                    }
                }
                break;
            case 6:
                int i17 = MainBrowserFragment.REQUEST_CODE_PLACEHOLDER;
                Intrinsics.checkNotNullParameter(mainBrowserFragment, "this$0");
                Analytics.logEvent("browser_frag_pin_eye_clk");
                // The coroutine runs in the fragment's lifecycle scope, so it is cancelled when
                // the fragment's lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainBrowserFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> BrowserPinSettingsCoroutineKt.BrowserPinSettingsCoroutine(mainBrowserFragment, continuation));
                break;
            case 7:
                int i18 = MainBrowserFragment.REQUEST_CODE_PLACEHOLDER;
                Intrinsics.checkNotNullParameter(mainBrowserFragment, "this$0");
                Analytics.logEvent("browser_frag_ip_copy_clk");
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this case needs an attached fragment.
                FragmentActivity requireActivity = mainBrowserFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                IpAddressBinding ipAddressBinding = mainBrowserFragment.bindingIpAddress;
                if (ipAddressBinding != null) {
                    // Copies whatever text the address view shows at tap time, so the copied value
                    // follows the last address written to that view.
                    AppUtilsKt.copyToClipboard(requireActivity, ((TextView) ipAddressBinding.tvLocalAddress).getText().toString());
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingIpAddress");
                    throw null;
                }
            // Any index outside 0 to 7 lands here, including negative values.
            default:
                int i19 = MainBrowserFragment.REQUEST_CODE_PLACEHOLDER;
                Intrinsics.checkNotNullParameter(mainBrowserFragment, "this$0");
                Analytics.logEvent("browser_frag_add_time_clk");
                mainBrowserFragment.showAddTimeDialog();
                break;
        }
    }
}
