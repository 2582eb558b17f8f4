/*
 * Adapts Java streams to a Thrift transport. stream is read as an InputStream and extra is written
 * as an OutputStream, both cast on each use. End of stream and I/O failures become
 * TTransportExceptions.
 */
package iostream;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

/** A Thrift transport over streams: reads from stream (an InputStream), writes to extra (an OutputStream) when set. */
public class ThriftInput extends TTransport
{
    public Object extra;
    public Object stream;
    public final int kind;

    public ThriftInput(int arg0)
    {
        this.kind = arg0;
    }

    @Override
    public boolean isOpen()
    {
        // Counts as open whenever either stream is set; open itself does nothing.
        return stream != null || extra != null;
    }

    @Override
    public void open()
    {
    }

    @Override
    public void close()
    {
        try {
            if (stream != null) ((InputStream) stream).close();
            if (extra != null) ((OutputStream) extra).close();
        } catch (IOException ignored) {
            // closing is best effort, as in Thrift's stream transport
        }
    }

    @Override
    public int read(byte[] buf, int off, int len) throws TTransportException
    {
        try {
            int n = ((InputStream) stream).read(buf, off, len);
            // -1 from the stream means end of input, which is reported as END_OF_FILE rather than
            // returned.
            if (n < 0) {
                throw new TTransportException(TTransportException.END_OF_FILE);
            }
            // The count may be fewer than len; TTransport.readAll repeats the call until it has
            // all the bytes.
            return n;
        } catch (IOException e) {
            // Other I/O failures become UNKNOWN, with the cause kept.
            throw new TTransportException(TTransportException.UNKNOWN, e);
        }
    }

    @Override
    public void write(byte[] buf, int off, int len) throws TTransportException
    {
        try {
            ((OutputStream) extra).write(buf, off, len);
        } catch (IOException e) {
            throw new TTransportException(TTransportException.UNKNOWN, e);
        }
    }
}
