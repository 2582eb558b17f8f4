/*
 * Routes taps on the advanced settings screen. One listener class serves many views, and the index
 * given at construction picks the branch. Each branch first logs an analytics event. Even indexes
 * 0 to 6 then start UseWifiAction, Ipv6Action, EnableLocalHostAction or LocalHostAction against
 * the fragment's view lifecycle owner. Odd indexes 1 to 7 forward the tap to the matching switch
 * with performClick. Any other index launches PortDialogAction in the view's lifecycleScope, and
 * the fragment's binding must be set before an odd index is tapped.
 */
package app.browser.settings;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.LifecycleOwner;

import bindings.BrowserAdvancedBinding;
import kotlin.jvm.internal.Intrinsics;
import analytics.Analytics;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Its only state is the two final fields, so each view needs its own instance; the stored index,
 * not the view passed to onClick, decides what happens.
 */
public final class AdvancedSettingsClickListener implements View.OnClickListener {
    /**
     * Values 0 to 7 match the cases below; every other value, negative ones included, falls to the
     * server-port branch.
     */
    public final int index;
    /**
     * The fragment whose binding, view lifecycle and settings each branch works on.
     */
    public final AdvancedSettingsFragment fragment;

    public AdvancedSettingsClickListener(final AdvancedSettingsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final AdvancedSettingsFragment advancedSettingsFragment2 = this.fragment;
        switch (this.index) {
            case 0:
                int i = AdvancedSettingsFragment.DEFAULT_INDEX;
                // Throws at once if the fragment reference is null, so a listener built with null
                // fails on its first tap, before any event is logged.
                Intrinsics.checkNotNullParameter(advancedSettingsFragment2, "this$0");
                Analytics.logEvent("browser_advance_use_wifi");
                // getViewLifecycleOwner throws IllegalStateException when the fragment has no
                // view, so these taps must come from a live fragment view.
                LifecycleOwner viewLifecycleOwner = advancedSettingsFragment2.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                new UseWifiAction(advancedSettingsFragment2).launchIn(viewLifecycleOwner);
                return;
            case 1:
                int i2 = AdvancedSettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(advancedSettingsFragment2, "this$0");
                Analytics.logEvent("browser_advance_use_wifi");
                BrowserAdvancedBinding advancedSettingsBinding = advancedSettingsFragment2.binding;
                // performClick acts like a user tap: SwitchCompat toggles its checked state and
                // then runs whatever click listener the switch has. A null binding throws
                // UninitializedPropertyAccessException instead, and the throw null after it never
                // runs.
                if (advancedSettingsBinding != null) {
                    ((SwitchCompat) advancedSettingsBinding.useWifiSwitch).performClick();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 2:
                int i3 = AdvancedSettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(advancedSettingsFragment2, "this$0");
                // Indexes 2 and 3 log the same event name, so the counts for this setting include
                // taps on both views.
                Analytics.logEvent("browser_advance_ipv6");
                LifecycleOwner viewLifecycleOwner2 = advancedSettingsFragment2.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "getViewLifecycleOwner(...)");
                new Ipv6Action(advancedSettingsFragment2).launchIn(viewLifecycleOwner2);
                return;
            case 3:
                int i4 = AdvancedSettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(advancedSettingsFragment2, "this$0");
                Analytics.logEvent("browser_advance_ipv6");
                BrowserAdvancedBinding advancedSettingsBinding2 = advancedSettingsFragment2.binding;
                if (advancedSettingsBinding2 != null) {
                    ((SwitchCompat) advancedSettingsBinding2.ipv6Switch).performClick();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 4:
                int i5 = AdvancedSettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(advancedSettingsFragment2, "this$0");
                // Indexes 4 and 5 share this event name, as 0/1 and 6/7 do.
                Analytics.logEvent("browser_advance_enable_local_host");
                LifecycleOwner viewLifecycleOwner3 = advancedSettingsFragment2.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner3, "getViewLifecycleOwner(...)");
                new EnableLocalHostAction(advancedSettingsFragment2).launchIn(viewLifecycleOwner3);
                return;
            case 5:
                int i6 = AdvancedSettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(advancedSettingsFragment2, "this$0");
                Analytics.logEvent("browser_advance_enable_local_host");
                BrowserAdvancedBinding advancedSettingsBinding3 = advancedSettingsFragment2.binding;
                if (advancedSettingsBinding3 != null) {
                    ((SwitchCompat) advancedSettingsBinding3.enableLocalHostSwitch).performClick();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 6:
                int i7 = AdvancedSettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(advancedSettingsFragment2, "this$0");
                Analytics.logEvent("browser_advance_local_host");
                LifecycleOwner viewLifecycleOwner4 = advancedSettingsFragment2.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner4, "getViewLifecycleOwner(...)");
                new LocalHostAction(advancedSettingsFragment2).launchIn(viewLifecycleOwner4);
                return;
            case 7:
                int i8 = AdvancedSettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(advancedSettingsFragment2, "this$0");
                Analytics.logEvent("browser_advance_local_host");
                BrowserAdvancedBinding advancedSettingsBinding4 = advancedSettingsFragment2.binding;
                if (advancedSettingsBinding4 != null) {
                    ((SwitchCompat) advancedSettingsBinding4.localHostSwitch).performClick();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Reached by index 8 and by any value not listed above.
            default:
                int i9 = AdvancedSettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(advancedSettingsFragment2, "this$0");
                Analytics.logEvent("browser_advance_server_port");
                LifecycleOwner viewLifecycleOwner5 = advancedSettingsFragment2.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner5, "getViewLifecycleOwner(...)");
                // Unlike the other branches, the dialog is a coroutine launched straight into the
                // view's lifecycleScope, so it is cancelled along with that scope when the view's
                // lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner5), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PortDialogAction(advancedSettingsFragment2, null));
                return;
        }
    }
}
