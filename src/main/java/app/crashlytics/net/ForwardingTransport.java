/*
 * Base for server transports that wrap another one: close, onClose and listen are final and pass
 * straight to the wrapped transport, so subclasses define only how connections are accepted.
 */
package app.crashlytics.net;

import app.proxy.ServerTransport;
import org.apache.thrift.transport.TTransportException;

public abstract class ForwardingTransport extends ServerTransport {

	public final ServerTransport wrapped;
	
	public ForwardingTransport(ServerTransport transport) {
		wrapped=transport;
		
	}

	@Override
	public final void close() {
		this.wrapped.close();
	}

	@Override
	public final void onClose() {
		this.wrapped.onClose();
	}

	@Override
	public final void listen() throws TTransportException {
		this.wrapped.listen();
	}

}
