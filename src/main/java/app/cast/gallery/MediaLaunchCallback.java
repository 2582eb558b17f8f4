/*
 * Receives the outcome of launching one image on a Connect SDK media player and chains the
 * slideshow on to the next item. Both outcomes dismiss the fragment's alertDialog if there is one
 * and clear Handler4. They then schedule, after slideDelayMillis, either a
 * DelayedPageSwitchRunnable to index + 1 or, past the last item with looping on, a
 * DelayedAutoAdvanceRunnable back to page 0. Success also records the launch session and media
 * player in AdState and posts a started streaming state.
 */
package app.cast.gallery;

import streaming.StreamingState;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.command.ServiceCommandError;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.app.AlertDialog;
import app.ui.util.AdState;
import kotlin.jvm.internal.Intrinsics;
import screen.mirrorCast.screencast.uiScreens.fragments.main.ImageCastFragment;
import utils.NativeAdUtils;

public final class MediaLaunchCallback implements MediaPlayer.LaunchListener {
    public final ImageCastFragment fragment;
    /**
     * Position of the launched item within candidates; the next step is worked out from it.
     */
    public final int index;
    /**
     * The list that index refers to; only its size is read here.
     */
    public final List candidates;

    public MediaLaunchCallback(ImageCastFragment imageCastFragment, int n, ArrayList list) {
        this.fragment = imageCastFragment;
        this.index = n;
        this.candidates = list;
    }

    @Override
    public final void onError(ServiceCommandError error) {
        // A null error throws here, before the dialog is dismissed or anything is scheduled.
        Intrinsics.checkNotNullParameter(error, "error");
        int n = ImageCastFragment.defaultIndex;
        ImageCastFragment imageCastFragment = this.fragment;
        AlertDialog dialog = imageCastFragment.alertDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // Pending timers are cleared first, so only one next step is ever queued. If more items
        // remain, the pager moves to index + 1. Right after the last item it wraps to 0 when the
        // loop (IS_IMAGE_LOOP_CAST) is on. Past that, nothing is scheduled.
        int n2 = this.index + 1;
        imageCastFragment.getHandler4().removeCallbacksAndMessages(null);
        List candidates = this.candidates;
        if (n2 < candidates.size()) {
            imageCastFragment.getHandler4().postDelayed(new DelayedPageSwitchRunnable(imageCastFragment, n2, 1), imageCastFragment.slideDelayMillis);
        } else if (n2 == candidates.size() && imageCastFragment.isImageLoopCast) {
            imageCastFragment.getHandler4().postDelayed(new DelayedAutoAdvanceRunnable(imageCastFragment, 2), imageCastFragment.slideDelayMillis);
        }
    }

    @Override
    public final void onSuccess(MediaPlayer.MediaLaunchObject object) {
        MediaPlayer.MediaLaunchObject launchObject = (MediaPlayer.MediaLaunchObject)object;
        Intrinsics.checkNotNullParameter(launchObject, "object");
        ImageCastFragment imageCastFragment = this.fragment;
        AlertDialog dialog = imageCastFragment.alertDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        RewardedAd rewardedAd = AdState.rewardedAd;
        // Kept in AdState next to the media player set below, replacing any earlier session.
        AdState.launchSession = launchObject.launchSession;
        StreamingState.postStarted(true);
        // With the TV's player beside it, so that a stop (CastFragment.clearCastSession) closes the image on the TV.
        AdState.mediaPlayer = NativeAdUtils.PLAYING_MEDIA_PLAYER;
        int n = this.index + 1;
        imageCastFragment.getHandler4().removeCallbacksAndMessages(null);
        List candidates = this.candidates;
        // Example with 3 candidates: index 0 schedules page 1, while index 2 gives n equal to 3
        // and schedules the rewind only when isImageLoopCast is on. The runnables still move the
        // pager only while auto-play is on.
        if (n < candidates.size()) {
            imageCastFragment.getHandler4().postDelayed(new DelayedPageSwitchRunnable(imageCastFragment, n, 2), imageCastFragment.slideDelayMillis);
        } else if (n == candidates.size() && imageCastFragment.isImageLoopCast) {
            // Action 3 takes the default branch of DelayedAutoAdvanceRunnable, which rewinds to
            // page 0.
            imageCastFragment.getHandler4().postDelayed(new DelayedAutoAdvanceRunnable(imageCastFragment, 3), imageCastFragment.slideDelayMillis);
        }
    }
}
