/*
 * Reflects a device's reported play state in an image view and in the shared flag
 * AdState.isPlaying: Playing sets the flag true and shows one image, while Buffering and Paused
 * set it false and show another. Other states leave both unchanged, and errors are only logged.
 */
package app.ui.handlers;

import android.util.Log;
import android.widget.ImageView;

import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.command.ServiceCommandError;

import app.ui.util.AdState;

public final class PlayStateImageListener implements MediaControl.PlayStateListener {

    public final ImageView imageView;

    public PlayStateImageListener(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void onError(ServiceCommandError error) {
        Log.i("fsdkfojoiewrer", "onError: ");
        Log.d("LG", "Play state Listener error = " + error);
    }

    @Override
    public final void onSuccess(MediaControl.PlayStateStatus playStateStatus) {
        // Any status other than these three, such as Finished, falls to default and changes
        // nothing.
        switch (playStateStatus) {
            case Playing:
                AdState.isPlaying = true;
                Log.i("fsdkfojoiewrer", "Playing: ");
                imageView.setImageResource(2131231343);
                break;
            case Buffering:
                Log.i("fsdkfojoiewrer", "Buffering: ");
                AdState.isPlaying = false;
                imageView.setImageResource(2131231346);
                break;
            case Paused:
                Log.i("fsdkfojoiewrer", "Paused: ");
                AdState.isPlaying = false;
                imageView.setImageResource(2131231346);
                break;
            default:
                break;
        }
    }
}
