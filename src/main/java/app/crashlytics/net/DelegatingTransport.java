/*
 * Forwards transport calls to an inner Thrift transport. When inner is null, close and flush do
 * nothing and isOpen reports false. Both read methods turn end-of-file into a return of -1.
 */
package app.crashlytics.net;

import org.apache.thrift.transport.TTransportException;

import org.apache.thrift.transport.TTransport;

public abstract class DelegatingTransport extends TTransport {

	public DelegatingTransport(TTransport inner) {
		this.inner=inner;
	}
	
	public TTransport inner;

	
	@Override
	public void close() {
		if(inner==null)
			return;
		// Flushes before closing so buffered output is sent, and ignores a failing flush so close
		// still runs.
		try{
			inner.flush();
		}catch(Exception e) {
			// quiet
		}
		inner.close();
		
	}

	public final void writeByte(int b) throws org.apache.thrift.transport.TTransportException {
		inner.write(new byte[] {(byte) b}, 0, 1);
	}

	@Override
	public void flush() throws TTransportException {
		if(inner==null)
			return;
	
		inner.flush();
	}

	public final byte[] getBytes() {
		return inner.getBuffer();
	}

	@Override
	public final int getBufferPosition() {
		return inner.getBufferPosition();
	}

	public final int getBufferLength() {
		return inner.getBytesRemainingInBuffer();
	}

	@Override
	public boolean isOpen() {
		if(inner==null)
			return false;
	
		return inner.isOpen();
	}

	@Override
	public int read(byte[] buffer, int offset, int length)
			throws TTransportException {
		try{
			return inner.read(buffer,offset,length);
		}catch(TTransportException e) {
			// Callers test for -1 instead of catching end-of-file, while every other transport
			// error still propagates.
			if(e.getType()==TTransportException.END_OF_FILE) 
				return -1;
			else
				throw e;
		}
	}

	/**
	 * Reads through the inner transport
	 * @param position
	 * @param buffer
	 * @return what the inner transport returns, -1 at end of file
	 * @throws TTransportException - on any other read failure
	 */
	public int readAt(int position, byte[] buffer) throws TTransportException {
		try{
			// Reads from position up to the end of buffer; for example, a 10-byte buffer with
			// position 4 asks for up to 6 bytes at offset 4.
			return inner.read(buffer, position, buffer.length - position);
		}catch(TTransportException e) {
			if(e.getType()==TTransportException.END_OF_FILE) 
				return -1;
			else
				throw e;
		}
	}

	@Override
	public void write(byte[] buffer, int offset, int length)
			throws TTransportException {
		inner.write(buffer, offset, length);
	}
	
	
	
	
}
