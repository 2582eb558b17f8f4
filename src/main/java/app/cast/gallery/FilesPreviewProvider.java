/*
 * Supplies objects and one action for the file preview screen through a single Function0 whose
 * type code picks the branch. Type 0 builds the image selection adapter, type 1 builds a native ad
 * controller for the host activity, and any other value runs the disconnect-dialog confirmation.
 * The disconnect path closes the media held in AdState, disconnects the connection manager's
 * device and forgets it, then returns Unit.
 */
package app.cast.gallery;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.MediaPlayer;

import androidx.fragment.app.FragmentActivity;

import ads.NativeAdController;
import app.callbacks.ItemCallbacks;
import analytics.Analytics;
import app.gallery.ImageSelectionAdapter;
import androidx.navigation.NavController;
import app.ui.util.AppUtilsKt;
import app.ui.util.AdState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import screen.mirrorCast.screencast.uiScreens.fragments.main.FilesPreviewFragment;

public final class FilesPreviewProvider implements Function0 {
    public final FilesPreviewFragment fragment;
    public final int type;

    public FilesPreviewProvider(FilesPreviewFragment filesPreviewFragment, int i) {
        this.type = i;
        this.fragment = filesPreviewFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        FilesPreviewFragment filesPreviewFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = FilesPreviewFragment.STATE_IDLE;
                Intrinsics.checkNotNullParameter(filesPreviewFragment, "this$0");
                // The adapter's second callback is a FilesPreviewCallback of type 2 bound to this
                // fragment.
                ItemCallbacks itemCallbacks = new ItemCallbacks(19);
                FilesPreviewCallback filesPreviewCallback = new FilesPreviewCallback(filesPreviewFragment, 2);
                return new ImageSelectionAdapter(itemCallbacks, filesPreviewCallback);
            case 1:
                int i3 = FilesPreviewFragment.STATE_IDLE;
                Intrinsics.checkNotNullParameter(filesPreviewFragment, "this$0");
                boolean z3 = NativeAdController.isLoading;
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity when this branch runs.
                FragmentActivity activity = filesPreviewFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                return new NativeAdController(activity);
            default:
                int i4 = FilesPreviewFragment.STATE_IDLE;
                Intrinsics.checkNotNullParameter(filesPreviewFragment, "this$0");
                Analytics.logEvent("disconnect_dialog_done_clk");
                // Closing media is skipped when AdState holds no player. The device is still
                // disconnected when present, and connectedDevice is cleared in every case, even if
                // it was already null.
                MediaPlayer mediaPlayer = AdState.mediaPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.closeMedia(AdState.launchSession, null);
                }
                ConnectableDevice connectableDevice = filesPreviewFragment.getConnectionManager().connectedDevice;
                if (connectableDevice != null) {
                    connectableDevice.disconnect();
                }
                filesPreviewFragment.getConnectionManager().connectedDevice = null;
                // Navigation back happens only when statStream (the cast card is shown) is exactly TRUE; null counts
                // as false.
                if (Intrinsics.areEqual(filesPreviewFragment.statStream, Boolean.TRUE)) {
                    NavController navigationHost = AppUtilsKt.getGlideRequestManager(filesPreviewFragment);
                    if (navigationHost != null) {
                        navigationHost.navigateUp();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
