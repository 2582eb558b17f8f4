// Stand-in for Connect SDK: playback control of the media playing on a device.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

/**
 * Stop, Rewind and FastForward are named as capabilities but have no methods here, unlike Connect
 * SDK's MediaControl, which declares stop, rewind, fastForward and getPlayState.
 */
public interface MediaControl extends CapabilityMethods {
    String Any = "MediaControl.Any";

    String Play = "MediaControl.Play";
    String Pause = "MediaControl.Pause";
    String Stop = "MediaControl.Stop";
    String Rewind = "MediaControl.Rewind";
    String FastForward = "MediaControl.FastForward";
    String Seek = "MediaControl.Seek";
    String Duration = "MediaControl.Duration";
    String PlayState = "MediaControl.PlayState";
    String PlayState_Subscribe = "MediaControl.PlayState.Subscribe";
    String Position = "MediaControl.Position";

    String[] Capabilities = {Play, Pause, Stop, Rewind, FastForward, Seek, Duration, PlayState, PlayState_Subscribe, Position};

    enum PlayStateStatus {
        Unknown, Idle, Playing, Paused, Buffering, Finished
    }

    CapabilityPriorityLevel getMediaControlCapabilityLevel();

    void play(ResponseListener<Object> listener);

    void pause(ResponseListener<Object> listener);

    void seek(long position, ResponseListener<Object> listener);

    void getDuration(DurationListener listener);

    void getPosition(PositionListener listener);

    void subscribePlayState(PlayStateListener listener);

    /** Duration in milliseconds. */
    interface DurationListener extends ResponseListener<Long> {
    }

    /** Position in milliseconds. */
    interface PositionListener extends ResponseListener<Long> {
    }

    interface PlayStateListener extends ResponseListener<PlayStateStatus> {
    }
}
