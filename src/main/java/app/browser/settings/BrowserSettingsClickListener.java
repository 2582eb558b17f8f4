/*
 * Dispatches taps on the browser settings panel. One listener class serves every row and switch,
 * and the constructor's index picks the branch. Each branch logs an analytics event, then does one
 * of three things. It starts a settings action against the fragment's view lifecycle owner,
 * launches a preference coroutine in the view's lifecycleScope, or forwards the tap to a
 * SettingsPanelBinding switch through performClick. Most settings have two indexes that share one
 * event name, and the final branch opens the system notification settings for this package.
 */
package app.browser.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import services.ContextService;
import bindings.SettingsPanelBinding;
import kotlin.jvm.internal.Intrinsics;
import analytics.Analytics;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Its only state is a fixed index and fragment, so every view needs its own instance built with
 * the right index.
 */
public final class BrowserSettingsClickListener implements View.OnClickListener {
    /**
     * Values 0 to 14 select the cases below; anything else, negative values included, opens the
     * notification settings.
     */
    public final int index;
    public final BrowserSettingsFragment fragment;

    public BrowserSettingsClickListener(final BrowserSettingsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final BrowserSettingsFragment browserSettingsFragment = this.fragment;
        switch (this.index) {
            case 0:
                int i = BrowserSettingsFragment.UNSET_VALUE;
                // Throws at once if the fragment reference is null, before any event is logged.
                Intrinsics.checkNotNullParameter(browserSettingsFragment, "this$0");
                Analytics.logEvent("browser_interface_awake");
                // getViewLifecycleOwner throws IllegalStateException when the fragment's view does
                // not exist, so these taps must come from a live fragment view.
                LifecycleOwner viewLifecycleOwner = browserSettingsFragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                new KeepAwakeAction(browserSettingsFragment).launchIn(viewLifecycleOwner);
                return;
            case 1:
                int i2 = BrowserSettingsFragment.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(browserSettingsFragment, "this$0");
                Analytics.logEvent("browser_interface_web_btn");
                LifecycleOwner viewLifecycleOwner2 = browserSettingsFragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "getViewLifecycleOwner(...)");
                new HtmlEnableButtonsAction(browserSettingsFragment).launchIn(viewLifecycleOwner2);
                return;
            case 2:
                int i3 = BrowserSettingsFragment.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(browserSettingsFragment, "this$0");
                Analytics.logEvent("browser_interface_web_btn");
                SettingsPanelBinding settingsPanelBinding = browserSettingsFragment.binding;
                // binding is read on every tap rather than cached. A null value throws
                // UninitializedPropertyAccessException, and the throw null after it never runs.
                if (settingsPanelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // performClick toggles the switch and runs its own click listener, as if the user
                // had tapped the switch itself.
                settingsPanelBinding.switchTwo.performClick();
                return;
            case 3:
                int i4 = BrowserSettingsFragment.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(browserSettingsFragment, "this$0");
                Analytics.logEvent("browser_interface_web_press");
                // Only this action is wrapped. Any Exception from getting the lifecycle owner or
                // starting HtmlShowPressStartAction is swallowed, so the tap does nothing visible,
                // although the event was already logged.
                try {
                    LifecycleOwner viewLifecycleOwner3 = browserSettingsFragment.getViewLifecycleOwner();
                    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner3, "getViewLifecycleOwner(...)");
                    new HtmlShowPressStartAction(browserSettingsFragment).launchIn(viewLifecycleOwner3);
                    return;
                } catch (Exception e) {
                    return;
                }
            case 4:
                int i5 = BrowserSettingsFragment.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(browserSettingsFragment, "this$0");
                Analytics.logEvent("browser_interface_web_press");
                SettingsPanelBinding settingsPanelBinding2 = browserSettingsFragment.binding;
                if (settingsPanelBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                settingsPanelBinding2.switchThree.performClick();
                return;
            case 5:
                int i6 = BrowserSettingsFragment.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(browserSettingsFragment, "this$0");
                Analytics.logEvent("browser_interface_web_color");
                LifecycleOwner viewLifecycleOwner4 = browserSettingsFragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner4, "getViewLifecycleOwner(...)");
                // No other index in this listener logs this event or starts this action, so the
                // colour row has no switch partner.
                new HtmlBackColorAction(browserSettingsFragment).launchIn(viewLifecycleOwner4);
                return;
            case 6:
                int i7 = BrowserSettingsFragment.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(browserSettingsFragment, "this$0");
                // Logs the same event as index 0, pairing the keep-awake action with switchFour.
                Analytics.logEvent("browser_interface_awake");
                SettingsPanelBinding settingsPanelBinding3 = browserSettingsFragment.binding;
                if (settingsPanelBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                settingsPanelBinding3.switchFour.performClick();
                return;
            case 7:
                int i8 = BrowserSettingsFragment.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(browserSettingsFragment, "this$0");
                Analytics.logEvent("browser_interface_stop_sleep");
                LifecycleOwner viewLifecycleOwner5 = browserSettingsFragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner5, "getViewLifecycleOwner(...)");
                new StopSleepAction(browserSettingsFragment).launchIn(viewLifecycleOwner5);
                return;
            case 8:
                int i9 = BrowserSettingsFragment.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(browserSettingsFragment, "this$0");
                Analytics.logEvent("browser_interface_stop_sleep");
                SettingsPanelBinding settingsPanelBinding4 = browserSettingsFragment.binding;
                if (settingsPanelBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                settingsPanelBinding4.switchSeven.performClick();
                return;
            case 9:
                int i10 = BrowserSettingsFragment.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(browserSettingsFragment, "this$0");
                Analytics.logEvent("browser_interface_boot");
                LifecycleOwner viewLifecycleOwner6 = browserSettingsFragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner6, "getViewLifecycleOwner(...)");
                // The boot preference is a coroutine launched straight into lifecycleScope rather
                // than an Action class. It reads switchSix when it runs and is cancelled with the
                // view's lifecycle.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner6), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BootPreferenceAction(browserSettingsFragment, null));
                return;
            case 10:
                int i11 = BrowserSettingsFragment.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(browserSettingsFragment, "this$0");
                Analytics.logEvent("browser_interface_boot");
                SettingsPanelBinding settingsPanelBinding5 = browserSettingsFragment.binding;
                if (settingsPanelBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                settingsPanelBinding5.switchSix.performClick();
                return;
            case 11:
                int i12 = BrowserSettingsFragment.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(browserSettingsFragment, "this$0");
                Analytics.logEvent("browser_interface_auto_start");
                LifecycleOwner viewLifecycleOwner7 = browserSettingsFragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner7, "getViewLifecycleOwner(...)");
                // Same pattern for auto-start: the coroutine reads switchOne at run time.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner7), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AutoStartPreferenceAction(browserSettingsFragment, null));
                return;
            case 12:
                int i13 = BrowserSettingsFragment.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(browserSettingsFragment, "this$0");
                Analytics.logEvent("browser_interface_auto_start");
                SettingsPanelBinding settingsPanelBinding6 = browserSettingsFragment.binding;
                if (settingsPanelBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                settingsPanelBinding6.switchOne.performClick();
                return;
            case 13:
                int i14 = BrowserSettingsFragment.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(browserSettingsFragment, "this$0");
                Analytics.logEvent("browser_interface_slow");
                LifecycleOwner viewLifecycleOwner8 = browserSettingsFragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner8, "getViewLifecycleOwner(...)");
                // Paired with index 14, which clicks switchFive under the same event name.
                new SlowModeAction(browserSettingsFragment).launchIn(viewLifecycleOwner8);
                return;
            case 14:
                int i15 = BrowserSettingsFragment.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(browserSettingsFragment, "this$0");
                Analytics.logEvent("browser_interface_slow");
                SettingsPanelBinding settingsPanelBinding7 = browserSettingsFragment.binding;
                if (settingsPanelBinding7 != null) {
                    settingsPanelBinding7.switchFive.performClick();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Reached by index 15 and by any value outside 0 to 14.
            default:
                int i16 = BrowserSettingsFragment.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(browserSettingsFragment, "this$0");
                Analytics.logEvent("browser_interface_notify_setting");
                try {
                    // The package name comes from the view model's context, so the settings screen
                    // opened is for this app.
                    ContextService serviceStateHolder = browserSettingsFragment.getViewModel();
                    String packageName = serviceStateHolder.context.getPackageName();
                    // APP_NOTIFICATION_SETTINGS with the APP_PACKAGE extra is the platform's
                    // per-app notification screen, and the extra names the app to show.
                    Intent putExtra = new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", packageName);
                    Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
                    browserSettingsFragment.startActivity(putExtra);
                    return;
                } catch (ActivityNotFoundException unused) {
                    return;
                }
        }
    }
}
