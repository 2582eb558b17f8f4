/*
 * Runs once a device has been picked. It records that device as the view model's connected device,
 * then navigates the fragment to a fixed destination using the stored arguments and navigation
 * options. Every actionId takes the same path, so the id chooses between two identical branches.
 */
package app.cast.gallery;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import com.connectsdk.device.ConnectableDevice;
import kotlin.Unit;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import app.ui.util.AppUtilsKt;
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainFragment;

public final class DeviceConnectCallback implements Function1 {

    public final int actionId;
    public final MainFragment mainFragment;
    public final Bundle bundle;
    public final NavOptions.Builder navBuilder;

    public DeviceConnectCallback(MainFragment mainFragment, Bundle bundle, NavOptions.Builder navBuilder, int actionId) {
        this.actionId = actionId;

        this.mainFragment = mainFragment;
        this.bundle = bundle;
        this.navBuilder = navBuilder;
    }

    @Override
    public final Object invoke(Object object) {
        // Returning Unit lets Kotlin callers treat this object as a (ConnectableDevice) -> Unit
        // function. The argument is cast to ConnectableDevice, so any other type throws
        // ClassCastException.
        Unit unit = Unit.INSTANCE;
        final MainFragment fragment = mainFragment;
        final Bundle args = bundle;
        final NavOptions.Builder builder = navBuilder;
        ConnectableDevice device = (ConnectableDevice) object;
        switch (actionId) {
            case 0: {
                // The device is stored even when no controller is found, so it is kept although no
                // navigation happens.
                fragment.getViewModel().connectedDevice = device;
                NavController navController = AppUtilsKt.getGlideRequestManager(fragment);
                if (navController != null) {
                    // build() runs on each call, giving fresh NavOptions from the shared builder.
                    navController.navigate(2131362468, args, builder.build());
                }
                break;
            }

            default: {
                fragment.getViewModel().connectedDevice = device;
                NavController navController = AppUtilsKt.getGlideRequestManager(fragment);
                if (navController != null) {
                    navController.navigate(2131362468, args, builder.build());
                }
                break;
            }
        }
        return unit;
    }
}
