/*
 * Holds the session config and camera control together in final fields set at construction, with
 * no behavior of its own.
 */
package session;

import androidx.camera.core.impl.SessionConfig;

import control.CameraControl;

/**
 * Pairs a capture session's config with the camera control it is opened for.
 */
public class SessionBuilder
{
    public final SessionConfig sessionConfig;
    public final CameraControl cameraControl;

    public SessionBuilder(SessionConfig sessionConfig, CameraControl cameraControl)
    {
        this.sessionConfig = sessionConfig;
        this.cameraControl = cameraControl;
    }
}
