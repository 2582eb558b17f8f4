// Stand-in for Connect SDK's LG cast connection error type; the app only passes it on.
package com.connectsdk.service.webos.lgcast.common.connection;

public enum ConnectionManagerError {
}
