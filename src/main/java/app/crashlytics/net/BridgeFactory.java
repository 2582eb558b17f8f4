/*
 * Declares a service that looks up or creates server transports and client transports, each keyed
 * by an int and a string.
 */
package app.crashlytics.net;

import org.apache.thrift.transport.TTransport;
import app.proxy.ServerTransport;

public interface BridgeFactory extends Service2 {

	public ServerTransport getBuffer(int i, String string) ;

	public TTransport getTransport(int i, String string);
	
	public ServerTransport createBuffer(int i, String string) ;

	public TTransport createTransport(int i, String string);

}
