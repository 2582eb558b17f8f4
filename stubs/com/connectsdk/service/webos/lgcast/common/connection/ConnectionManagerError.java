// Stand-in for Connect SDK's LG webOS cast internals (R8 names; not served): only the called members.
package com.connectsdk.service.webos.lgcast.common.connection;

public class ConnectionManagerError {
}
