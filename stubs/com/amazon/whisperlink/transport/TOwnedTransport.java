// Stand-in for Amazon WhisperLink's transport type (WhisperLink ships its own Thrift fork; not
// served): a Thrift transport that knows the package of the app on its other end.
package com.amazon.whisperlink.transport;

import org.apache.thrift.transport.TTransport;

public abstract class TOwnedTransport extends TTransport {
    public abstract String getOwner();
}
