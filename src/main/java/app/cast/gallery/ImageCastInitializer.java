/*
 * Implements Kotlin's no-argument function for ImageCastFragment, with kind choosing what invoke
 * builds or does. Kind 0 builds the image selection adapter wired to ImageCastCallback kinds 3 and
 * 4. Kind 1 builds a NativeAdController for the fragment's activity. Any other kind closes any
 * playing media, disconnects and clears the device, then leaves the screen.
 */
package app.cast.gallery;

import androidx.fragment.app.FragmentActivity;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.sessions.LaunchSession;

import ads.NativeAdController;
import analytics.Analytics;
import app.gallery.ImageSelectionAdapter;
import app.ui.util.AdState;
import app.ui.util.AppUtilsKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;
import screen.mirrorCast.screencast.uiScreens.fragments.main.ImageCastFragment;

public final class ImageCastInitializer implements Function0 {
    public final int kind;
    public final ImageCastFragment owner;

    public ImageCastInitializer(ImageCastFragment imageCastFragment, int i) {
        this.kind = i;
        this.owner = imageCastFragment;
    }

    @Override // callbacks.Invoker0
    public final Object invoke() {
        int i = this.kind;
        ImageCastFragment imageCastFragment = this.owner;
        switch (i) {
            case 0: {
                int i1 = ImageCastFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(imageCastFragment, "this$0");
                // The first callback takes an Integer position and the second a File, matching
                // ImageCastCallback kinds 3 and 4.
                return new ImageSelectionAdapter(new ImageCastCallback(imageCastFragment, 3), new ImageCastCallback(imageCastFragment, 4));
            }
            case 1: {
                int i2 = ImageCastFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(imageCastFragment, "this$0");
                boolean adLoaded = NativeAdController.isLoading;
                // requireActivity throws IllegalStateException when the fragment is detached,
                // unlike the getActivity checks used elsewhere.
                FragmentActivity activity2 = imageCastFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity(...)");
                return new NativeAdController(activity2);
            }
            default: {
                int i3 = ImageCastFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(imageCastFragment, "this$0");
                Analytics.logEvent("disconnect_dialog_done_clk");
                LaunchSession launchSession = AdState.launchSession;
                // closeMedia needs both a launch session and a media player from AdState. If
                // either is null the media is not closed, but the disconnect below still happens.
                if (launchSession != null) {
                    MediaPlayer mediaPlayer = AdState.mediaPlayer;
                    if (mediaPlayer != null) {
                        mediaPlayer.closeMedia(launchSession, null);
                    }
                }
                ConnectableDevice device = imageCastFragment.getCastViewModel().connectedDevice;
                if (device != null) {
                    device.disconnect();
                }
                // Clearing connectedDevice after the disconnect means later code sees no device;
                // the screen is popped only when a NavController is available.
                imageCastFragment.getCastViewModel().connectedDevice = null;
                NavController navController = AppUtilsKt.getGlideRequestManager(imageCastFragment);
                if (navController != null) {
                    navController.popBackStack();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
