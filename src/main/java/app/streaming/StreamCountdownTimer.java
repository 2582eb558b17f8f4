/*
 * Counts down the remaining streaming time in one-second ticks, either for an RtspServer (mode 0)
 * or for a CastFragment (mode 1), depending on which constructor was used. While streaming
 * continues, each tick copies the remaining milliseconds into ConstantMjpeg, the
 * STREAMING_TIME_LEFT preference and the timer observer. It also posts warnings near 10 minutes, 1
 * minute and zero. onFinish stops the server service in mode 0 and tears down the cast session in
 * mode 1.
 */
package app.streaming;

import android.content.ComponentCallbacks;
import android.os.CountDownTimer;

import androidx.fragment.app.FragmentActivity;

import com.connectsdk.service.capability.MediaPlayer;

import app.ui.handlers.CastFragment;
import app.ui.util.AdState;
import app.ui.util.AppUtilsKt;

import info.garbetia.screenstream.mjpeg.ConstantMjpeg;
import info.garbetia.screenstream.mjpeg.NotificationHelperMODKt;

import screen.mirrorCast.screencast.rtsp.RtspServer;

public final class StreamCountdownTimer extends CountDownTimer {

    /**
     * Holds either the RtspServer or the CastFragment; mode decides which cast onTick and onFinish
     * apply.
     */
    public final ComponentCallbacks target;
    public final int mode;

    public StreamCountdownTimer(RtspServer server, long millisInFuture) {
        super(millisInFuture, 1000);
        mode = 0;
        target = server;
    }

    public StreamCountdownTimer(long millisInFuture, CastFragment fragment) {
        super(millisInFuture, 1000);
        mode = 1;
        target = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        switch (mode) {
            case 0:
                // With no network, the timer held in the server's countdownTimer field is
                // cancelled and the field is cleared. Any exception from this, such as a null
                // field, is swallowed.
                if (!AppUtilsKt.isNetworkAvailable()) {
                    try {
                        ((RtspServer) target).countdownTimer.cancel();
                        ((RtspServer) target).countdownTimer = null;
                    } catch (Exception ignored) {
                    }
                } else {
                    ConstantMjpeg mjpegConstant = ConstantMjpeg.INSTANCE;
                    mjpegConstant.setStreamTime(millisUntilFinished);
                    ((RtspServer) target).appPrefs.setLong("STREAMING_TIME_LEFT", mjpegConstant.getStreamTime());
                    mjpegConstant.getTimerObserver().postValue(millisUntilFinished);
                    // The windows are inclusive: 600,000 to 603,000 ms, 60,000 to 60,300 ms, and 0
                    // to 700 ms. Because ticks are about 1,000 ms apart, the 3,000 ms window can
                    // match more than one tick, so the first warning may be posted more than once.
                    if (millisUntilFinished >= 10 * 60 * 1000 && millisUntilFinished <= 10 * 60 * 1000 + 3000) {
                        NotificationHelperMODKt.showWarningNotification(((RtspServer) target).getApplicationContext(), "Time About to End", "10 minutes remaining");
                    }
                    if (millisUntilFinished >= 1 * 60 * 1000 && millisUntilFinished <= 1 * 60 * 1000 + 300) {
                        NotificationHelperMODKt.showWarningNotification(((RtspServer) target).getApplicationContext(), "Warning! Time about to end", "Only 1 minute left");
                    }
                    if (millisUntilFinished >= 0 && millisUntilFinished <= 700) {
                        NotificationHelperMODKt.showWarningNotification(((RtspServer) target).getApplicationContext(), "Alert", "Time has run out");
                    }
                }
                break;
            default:
                long hours = millisUntilFinished / (1000 * 60 * 60);
                long minutes = (millisUntilFinished / (1000 * 60)) % 60;
                long seconds = (millisUntilFinished / 1000) % 60;
                // The cast countdown continues only while a media player exists, a device is
                // connected, playback is not stopped and the RtspServer service is not running.
                // Otherwise it falls through and cancels CastFragment.rewardTimer.
                if (AdState.mediaPlayer != null && !AdState.getConnectedDevices().isEmpty() && !AdState.isStopped) {
                    CastFragment fragment = (CastFragment) target;
                    if (!AppUtilsKt.isServiceRunning(fragment, RtspServer.class)) {
                        ConstantMjpeg mjpegConstant = ConstantMjpeg.INSTANCE;
                        mjpegConstant.setStreamTime(millisUntilFinished);
                        fragment.getAppPrefs().setLong("STREAMING_TIME_LEFT", mjpegConstant.getStreamTime());
                        mjpegConstant.getTimerObserver().postValue(millisUntilFinished);
                        FragmentActivity context = fragment.getActivity();
                        // Without an attached activity, the time is still stored and posted, but
                        // no warning is shown.
                        if (context != null) {
                            // The exclusive upper bounds +3001, +301 and 701 give the same integer
                            // windows as in mode 0.
                            if (10 * 60 * 1000 <= millisUntilFinished && millisUntilFinished < 10 * 60 * 1000 + 3001) {
                                NotificationHelperMODKt.showWarningNotification(context, "Time About to End", "10 minutes remaining");
                            }
                            if (1 * 60 * 1000 <= millisUntilFinished && millisUntilFinished < 1 * 60 * 1000 + 301) {
                                NotificationHelperMODKt.showWarningNotification(context, "Warning! Time about to end", "Only 1 minute left");
                            }
                            if (0 <= millisUntilFinished && millisUntilFinished < 701) {
                                NotificationHelperMODKt.showWarningNotification(context, "Alert", "Time has run out");
                            }
                        }
                        return;
                    }
                }
                // rewardTimer is static, so this cancels whichever timer is registered there and
                // then clears the field.
                CountDownTimer countDownTimer = CastFragment.rewardTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                CastFragment.rewardTimer = null;
                break;
        }
    }

    @Override
    public void onFinish() {
        // When timer finishes
        switch (mode) {
            case 0:
                RtspServer server = (RtspServer) target;
                // Calls the server's stop and then stopSelf to end the service.
                server.stop();
                server.stopSelf();
                break;
            default:
                ((CastFragment) target).getAppPrefs().setLong("STREAMING_TIME_LEFT", 0);
                MediaPlayer mediaPlayer = AdState.mediaPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.closeMedia(AdState.launchSession, null);
                }
                AdState.launchSession = null;
                AdState.mediaPlayer = null;
                AdState.getConnectedDevices().clear();
                break;
        }
    }
}
