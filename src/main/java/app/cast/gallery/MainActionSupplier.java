/*
 * Runs one of several no-argument actions tied to a MainFragment, chosen by kind. Kinds 0 and 1
 * each create a new NativeAdController for the fragment's activity. Kind 2 handles the device
 * button: with a device connected it shows a confirm dialog named after that device, whose confirm
 * action is a kind-3 supplier. Without a device it starts discovery with a kind-4
 * MainFragmentAction, which stores the chosen device and updates the bullet image. Any other kind
 * disconnects and clears the current device, shows the unselected bullet, and restarts discovery.
 */
package app.cast.gallery;

import android.content.Context;
import android.widget.ImageButton;

import androidx.fragment.app.FragmentActivity;

import com.connectsdk.device.ConnectableDevice;

import ads.NativeAdController;
import analytics.Analytics;
import bindings.MainScreenBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import screen.mirrorCast.screencast.R;
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainFragment;
import app.ui.util.AppUtilsKt;

public final class MainActionSupplier implements Function0 {
    // selects which of the main screen actions this instance runs
    public final int kind;
    public final MainFragment fragment;

    public MainActionSupplier(MainFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // If no friendly name is obtained, String.valueOf turns the null into the four-letter text
        // null, and that text becomes the dialog argument.
        String str = null;
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        MainFragment mainFragment = this.fragment;
        switch (i) {
            case 0:
                MainActionSupplier companion = MainFragment.callback;
                Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                boolean z = NativeAdController.isLoading;
                // requireActivity throws when the fragment is not attached, so kinds 0 and 1 must
                // run while the fragment has an activity.
                FragmentActivity activity = mainFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                return new NativeAdController(activity);
            case 1:
                MainActionSupplier companion2 = MainFragment.callback;
                Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                boolean z2 = NativeAdController.isLoading;
                FragmentActivity activity2 = mainFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity(...)");
                return new NativeAdController(activity2);
            case 2:
                MainActionSupplier companion3 = MainFragment.callback;
                Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                if (mainFragment.getViewModel().connectedDevice != null) {
                    Context context = mainFragment.getContext();
                    // Without a context, no dialog is shown and the action still returns Unit.
                    if (context != null) {
                        ConnectableDevice connectableDevice = mainFragment.getViewModel().connectedDevice;
                        if (connectableDevice != null) {
                            str = connectableDevice.getFriendlyName();
                        }
                        AppUtilsKt.showConfirmDialog(context, String.valueOf(str), new MainActionSupplier(mainFragment, 3));
                    }
                } else {
                    mainFragment.startDeviceDiscovery(null, new MainFragmentAction(mainFragment, 4));
                }
                return unit;
            default:
                MainActionSupplier companion4 = MainFragment.callback;
                Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                Analytics.logEvent("disconnect_dialog_done_clk");
                ConnectableDevice connectableDevice2 = mainFragment.getViewModel().connectedDevice;
                if (connectableDevice2 != null) {
                    // disconnect is called only on an existing device, but the view model field is
                    // cleared below in either case.
                    connectableDevice2.disconnect();
                }
                // After this line the device is null, so the check that follows sets the bullet to
                // the unselected image.
                mainFragment.getViewModel().connectedDevice = null;
                if (mainFragment.getViewModel().connectedDevice != null) {
                    MainScreenBinding mainScreenBinding = mainFragment.binding;
                    if (mainScreenBinding != null) {
                        ((ImageButton) mainScreenBinding.fourthCheck).setImageResource(R.drawable.ic_bullet_select);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    MainScreenBinding mainScreenBinding2 = mainFragment.binding;
                    if (mainScreenBinding2 != null) {
                        ((ImageButton) mainScreenBinding2.fourthCheck).setImageResource(R.drawable.ic_bullet_unselect);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Discovery restarts with a kind-12 MainFragmentAction, which only stores the
                // returned device in the view model.
                mainFragment.startDeviceDiscovery(null, new MainFragmentAction(mainFragment, 12));
                return unit;
        }
    }
}
