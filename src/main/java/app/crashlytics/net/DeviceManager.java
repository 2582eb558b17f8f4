package app.crashlytics.net;

import org.apache.thrift.transport.TTransport;
import app.device.Route;
import app.proxy.ServerTransport;
import transport.NetworkPreference;

import org.apache.thrift.transport.TTransportException;

/**
 * Only openChannel, readHeader and resolveName declare TTransportException; callers of the other
 * methods need not catch it.
 */
public interface DeviceManager extends Service2 {

	public ServerTransport getInputBuffer();

	public ServerTransport getOutputBuffer();

	public TTransport createSession(ChannelSettings channelSettings);

	public Route openChannel(String reqName) throws TTransportException;
	
	public TTransport getSession(ChannelSettings settings);

	public String readHeader(ServerTransport proxyTransport,
			boolean server) throws TTransportException;

	public Route bindChannel(String name, TTransport transport);

	public Route getDefaultChannel();

	public String describeChannel(Route route);

	public String resolveName(TTransport transport) throws TTransportException;

	public boolean isConnected();

	public void addListener(NetworkPreference prefs);

}
