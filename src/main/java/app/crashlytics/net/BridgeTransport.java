/*
 * Wraps a transport and runs a one-time device handshake on open. The client side opens the inner
 * transport if needed, then writes a flag byte followed by the device when one is set. The server
 * side reads the flag and, when it is true, reads a fresh device into peerInfo. Each side's opened
 * flag makes a repeated open skip the handshake. Reads, writes and close pass through to the inner
 * transport.
 */
package app.crashlytics.net;

import java.io.IOException;

import org.apache.thrift.TException;
import org.apache.thrift.transport.TTransportException;

import org.apache.thrift.transport.TTransport;
import app.device.DeviceInfo;
import org.apache.thrift.protocol.TBinaryProtocol;
import transport.Logger;

/**
 * Wraps a transport and exchanges the peer device when opened:
 * the server side reads it, the client side writes it.
 */
public final class BridgeTransport extends DelegatingTransport {

	
	public boolean clientOpened;

	/**
	 * The device read from or written to the peer
	 */
	public DeviceInfo peerInfo;

	public boolean serverOpened;

	/**
	 * @param peerInfo - nullable!
	 * @param inner
	 */
	public BridgeTransport(TTransport inner, DeviceInfo peerInfo, boolean isServer) {
		super(inner);
		this.peerInfo = peerInfo;
		this.server = isServer;
	}
	
	public final boolean server;
	
	@Override
	public final void open() throws TTransportException {
		
		if(!inner.isOpen() && !server)
			inner.open();
	
		if(server) {
			if(!serverOpened) {
				try {
					TBinaryProtocol protocol = new TBinaryProtocol(inner);
			
					boolean hasAddr = protocol.readBool();
					if(hasAddr) {
						peerInfo = new DeviceInfo();
						peerInfo.read(protocol);
					}
					
					serverOpened = true;
				}	catch (TException e){
					Logger.error("TBridgeTransport", "Open Server Error:",e);
					throw new TTransportException("Bad read of Device",e);
				}
			}
		} else {
			if(!clientOpened) {
				try {
					TBinaryProtocol protocol = new TBinaryProtocol(inner);
			
					// The byte 1 or 0 written here is what the server's readBool consumes, and
					// TBinaryProtocol treats 1 as true.
					protocol.writeByte((byte) (peerInfo==null ? 0 : 1));
					
					if(peerInfo!=null)
						peerInfo.write(protocol);
					
					clientOpened = true;
				}	catch (TException e){
					Logger.error("TBridgeTransport", "Open Client Error:",e);
					throw new TTransportException("Bad write of Device",e);
				}
			
			}
		}
	}


	
}
