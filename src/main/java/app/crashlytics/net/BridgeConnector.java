package app.crashlytics.net;

import java.io.IOException;

import org.apache.thrift.transport.TTransportException;

import org.apache.thrift.transport.TTransport;
import app.proxy.ServerTransport;

/**
 * Server transport that opens every accepted transport
 * as the server side of a bridge.
 */
public final class BridgeConnector extends ForwardingTransport {

	
	
	public BridgeConnector(ServerTransport transport) {
		super(transport);
	}

	@Override
	public final TTransport acceptImpl() throws IOException, TTransportException {
		TTransport accept = wrapped.accept2();
		// The server side starts with no device and reads it from the peer during open.
		BridgeTransport out = new BridgeTransport(accept, null, true);
		// The handshake runs inside accept, so a bad device read fails the accept call itself.
		out.open();
		return out;
	 
	}
	 
	
}
