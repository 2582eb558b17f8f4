// Stand-in for Connect SDK's LG cast connection errors.
package com.connectsdk.service.webos.lgcast.common.connection;

public enum ConnectionManagerError {
    CONNECTION_CLOSED, DEVICE_SHUTDOWN, RENDERER_TERMINATED
}
