// Stand-in for Connect SDK: the error a device service answers a failed command or connection with.
package com.connectsdk.service.command;

public class ServiceCommandError extends Error {
    private static final long serialVersionUID = 4232138682873631468L;

    protected int code;
    protected Object payload;

    public ServiceCommandError(int code, String desc, Object payload) {
        super(desc);
        this.code = code;
        this.payload = payload;
    }

    public ServiceCommandError(String desc) {
        this(0, desc, null);
    }

    /** A command the service does not support (ConnectSDK's NotSupportedServiceCommandError). */
    public static ServiceCommandError notSupported() {
        // This returns a plain ServiceCommandError rather than Connect SDK's subclass, so
        // instanceof checks for that subclass fail here.
        return new ServiceCommandError(503, "not supported", null);
    }

    public int getCode() {
        return code;
    }

    public Object getPayload() {
        return payload;
    }
}
