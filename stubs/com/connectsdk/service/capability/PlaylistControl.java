// Stand-in for Connect SDK: control of a playlist playing on a device.
package com.connectsdk.service.capability;

public interface PlaylistControl extends CapabilityMethods {
    String Previous = "PlaylistControl.Previous";
    String Next = "PlaylistControl.Next";
}
