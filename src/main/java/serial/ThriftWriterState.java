/*
 * Creates an in-memory byte stream and a Thrift TBinaryProtocol over it. Everything written
 * through protocol collects in outputStream, where it can be read back as bytes.
 */
package serial;

import alloc.Allocator;

/** A byte buffer and the Thrift binary protocol that writes into it. */
public class ThriftWriterState
{
    public Object outputStream;
    public Object protocol;

    public ThriftWriterState(Allocator allocator)
    {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        outputStream = out;
        protocol = new org.apache.thrift.protocol.TBinaryProtocol(new org.apache.thrift.transport.TIOStreamTransport(out));
    }
}
