// Stand-in for Connect SDK: the volume of a device.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

/**
 * Unlike Connect SDK's VolumeControl, this one declares only setVolume and subscribeVolume, with
 * no volumeUp, volumeDown, getVolume or mute calls.
 */
public interface VolumeControl extends CapabilityMethods {
    String Any = "VolumeControl.Any";

    String Volume_Get = "VolumeControl.Get";
    String Volume_Set = "VolumeControl.Set";
    String Volume_Up_Down = "VolumeControl.UpDown";
    String Volume_Subscribe = "VolumeControl.Subscribe";
    String Mute_Get = "VolumeControl.Mute.Get";
    String Mute_Set = "VolumeControl.Mute.Set";
    String Mute_Subscribe = "VolumeControl.Mute.Subscribe";

    String[] Capabilities = {Volume_Get, Volume_Set, Volume_Up_Down, Volume_Subscribe, Mute_Get, Mute_Set, Mute_Subscribe};

    /** Volume from 0.0 to 1.0. */
    void setVolume(float volume, ResponseListener<Object> listener);

    void subscribeVolume(VolumeListener listener);

    interface VolumeListener extends ResponseListener<Float> {
    }
}
