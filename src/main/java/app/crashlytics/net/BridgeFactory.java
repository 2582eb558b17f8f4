package app.crashlytics.net;

import channel.Transport;
import app.proxy.ServerTransport;

/**
 * Each get method has a create counterpart taking the same int and String.
 */
public interface BridgeFactory extends Service2 {

	public ServerTransport getBuffer(int i, String string) ;

	public Transport getTransport(int i, String string);
	
	public ServerTransport createBuffer(int i, String string) ;

	public Transport createTransport(int i, String string);

}
