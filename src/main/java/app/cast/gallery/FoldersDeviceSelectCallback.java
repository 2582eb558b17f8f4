/*
 * Callback handed to the folders screen's device picker. Given the chosen ConnectableDevice, it
 * stores it as the connected device on the fragment's view model and returns Unit. Both values of
 * type lead to the same assignment, so later reads of connectedDevice, such as the cast icon check
 * in FoldersFragmentClickListener, see the picked device.
 */
package app.cast.gallery;

import com.connectsdk.device.ConnectableDevice;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import screen.mirrorCast.screencast.uiScreens.fragments.main.FoldersFragment;

public final class FoldersDeviceSelectCallback implements Function1 {
    public final int type;
    public final FoldersFragment fragment;

    public FoldersDeviceSelectCallback(FoldersFragment foldersFragment, int type) {
        this.type = type;
        this.fragment = foldersFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ConnectableDevice it = (ConnectableDevice) obj;
        Unit unit = Unit.INSTANCE;
        FoldersFragment foldersFragment = this.fragment;
        switch (this.type) {
            case 0: {
                int defaultValue = FoldersFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(foldersFragment, "this$0");
                // Overwrites any earlier device; a null argument would clear the stored one.
                foldersFragment.getViewModel().connectedDevice = it;
                return unit;
            }
            default: {
                int defaultValue = FoldersFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(foldersFragment, "this$0");
                foldersFragment.getViewModel().connectedDevice = it;
                return unit;
            }
        }
    }
}
