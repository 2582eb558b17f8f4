/*
 * Click handler shared by two buttons of the folders screen, told apart by type. Type 0 logs a
 * back click and navigates up through the NavController returned by
 * AppUtilsKt.getGlideRequestManager, doing nothing if that is null. Any other type logs a
 * cast-icon click. It then either asks the user to confirm the device already stored on the view
 * model or, when none is stored, opens the device picker. The picker's FoldersDeviceSelectCallback
 * saves the choice.
 */
package app.cast.gallery;

import androidx.navigation.NavController;
import android.content.Context;
import android.view.View;

import com.connectsdk.device.ConnectableDevice;

import analytics.Analytics;
import app.ui.util.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import screen.mirrorCast.screencast.uiScreens.fragments.main.FoldersFragment;

public final class FoldersFragmentClickListener implements View.OnClickListener {
    /**
     * 0 selects the back action; every other value selects the cast action.
     */
    public final int type;
    public final FoldersFragment fragment;

    public FoldersFragmentClickListener(FoldersFragment foldersFragment, int type) {
        this.type = type;
        this.fragment = foldersFragment;
    }

    @Override
    public final void onClick(View view) {
        FoldersFragment foldersFragment = this.fragment;
        switch (this.type) {
            case 0: {
                int defaultValue = FoldersFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(foldersFragment, "this$0");
                Analytics.logEvent("folder_frag_back_clk");
                NavController navController = AppUtilsKt.getGlideRequestManager(foldersFragment);
                if (navController != null) {
                    navController.navigateUp();
                    return;
                }
                return;
            }
            default: {
                int defaultValue = FoldersFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(foldersFragment, "this$0");
                Analytics.logEvent("folder_frag_cast_icon_clk");
                // With a device already stored, a confirm dialog names it; the dialog is skipped
                // if the fragment is detached and getContext returns null.
                if (foldersFragment.getViewModel().connectedDevice != null) {
                    Context context = foldersFragment.getContext();
                    if (context != null) {
                        ConnectableDevice connectableDevice = foldersFragment.getViewModel().connectedDevice;
                        // String.valueOf turns a missing device or a null friendly name into the
                        // text "null" rather than failing.
                        String deviceName = String.valueOf(connectableDevice != null ? connectableDevice.getFriendlyName() : null);
                        AppUtilsKt.showConfirmDialog(context, deviceName, new androidx.activity.DispatchingCallable(foldersFragment, 9));
                        return;
                    }
                    return;
                }
                // No device yet: the picker's result goes to FoldersDeviceSelectCallback with type
                // 0, which saves it as connectedDevice so the next click takes the confirm path.
                foldersFragment.showDevicePicker(null, new FoldersDeviceSelectCallback(foldersFragment, 0));
                return;
            }
        }
    }
}
