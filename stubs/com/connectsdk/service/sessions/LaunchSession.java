// Stand-in for Connect SDK: the session of media or an app launched on a device; closing it goes
// through the service that opened it.
package com.connectsdk.service.sessions;

import com.connectsdk.service.DeviceService;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;

public class LaunchSession {
    public enum LaunchSessionType { Unknown, App, ExternalInputPicker, Popup, WebApp, Media }

    protected String appId;
    protected String sessionId;
    protected DeviceService service;
    protected LaunchSessionType sessionType = LaunchSessionType.Unknown;

    public static LaunchSession launchSessionForAppId(String appId) {
        LaunchSession session = new LaunchSession();
        session.appId = appId;
        return session;
    }

    public String getAppId() {
        return appId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public DeviceService getService() {
        return service;
    }

    public void setService(DeviceService service) {
        this.service = service;
    }

    public LaunchSessionType getSessionType() {
        return sessionType;
    }

    public void setSessionType(LaunchSessionType sessionType) {
        this.sessionType = sessionType;
    }

    /** Closes what this session launched, through the service that launched it. */
    public void close(ResponseListener<Object> listener) {
        if (service != null) {
            service.closeLaunchSession(this, listener);
        } else if (listener != null) {
            listener.onError(new ServiceCommandError("session has no service"));
        }
    }

    @Override
    public String toString() {
        return "LaunchSession{appId=" + appId + ", sessionId=" + sessionId + ", type=" + sessionType + "}";
    }
}
