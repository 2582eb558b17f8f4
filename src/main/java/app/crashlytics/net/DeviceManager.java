/*
 * Declares a service that supplies plain and secure server transports and client transports built
 * from connection requests. It also converts between request names, transports, routes and
 * connection strings, reports whether it is connected, and accepts preference listeners. Through
 * Service2 it also carries a name, attributes, readiness and start and stop.
 */
package app.crashlytics.net;

import org.apache.thrift.transport.TTransport;
import app.device.Route;
import factory.ConnectionRequest;
import app.proxy.ServerTransport;
import transport.NetworkPreference;

import org.apache.thrift.transport.TTransportException;

/**
 * Only parseRoute, getServerConnectionInfo and getConnectionInfo declare TTransportException; callers of the other
 * methods need not catch it.
 */
public interface DeviceManager extends Service2 {

	public ServerTransport getServerTransport();

	public ServerTransport getSecureServerTransport();

	public TTransport createTransport(ConnectionRequest request);

	public Route parseRoute(String reqName) throws TTransportException;
	
	public TTransport createSecureTransport(ConnectionRequest request);

	public String getServerConnectionInfo(ServerTransport proxyTransport,
			boolean server) throws TTransportException;

	public Route routeFromTransport(String name, TTransport transport);

	public Route getLocalRoute();

	public String describeRoute(Route route);

	public String getConnectionInfo(TTransport transport) throws TTransportException;

	public boolean isConnected();

	public void addListener(NetworkPreference prefs);

}
