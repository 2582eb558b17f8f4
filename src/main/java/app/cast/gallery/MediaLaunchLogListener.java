/*
 * Logs the outcome of a media launch under the fragment's log tag. On error it logs the message
 * and code. On success it logs the launch object, the player's capability level name and the
 * capability level of the returned media control. No state is changed.
 */
package app.cast.gallery;

import android.util.Log;

import com.connectsdk.service.capability.CapabilityMethods;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.command.ServiceCommandError;

import kotlin.jvm.internal.Intrinsics;
import screen.mirrorCast.screencast.uiScreens.fragments.main.MainFragment;

public final class MediaLaunchLogListener implements MediaPlayer.LaunchListener {


    public final MainFragment mainFragment;
    public final MediaPlayer mediaPlayer;

    public MediaLaunchLogListener(MainFragment mainFragment, MediaPlayer mediaPlayer) {

        this.mainFragment = mainFragment;
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public final void onError(ServiceCommandError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Log.i(mainFragment.getLogTag(), "message: " + error.getMessage());
        Log.i(mainFragment.getLogTag(), "code: " + error.getCode());
    }

    @Override
    public final void onSuccess(MediaPlayer.MediaLaunchObject object) {
        MediaPlayer.MediaLaunchObject ml = (MediaPlayer.MediaLaunchObject) object;

        // checkNotNullParameter throws on a null launch object before anything is logged.
        Intrinsics.checkNotNullParameter(ml, "ml");
        Log.i(mainFragment.getLogTag(), "onSuccess: " + ml);
        StringBuilder builder = new StringBuilder("onSuccess: ");
        CapabilityMethods.CapabilityPriorityLevel capLevel = mediaPlayer.getMediaPlayerCapabilityLevel();
        // A null capability level makes StringBuilder append the text "null" rather than throw.
        Log.i(mainFragment.getLogTag(), builder.append(capLevel != null ? capLevel.name() : null).toString());
        Log.i(mainFragment.getLogTag(), "onSuccess: " + ml.mediaControl.getMediaControlCapabilityLevel());
    }

}
