/*
 * Turns a Thrift protocol into a reader and writer of raw HTTP-style header text. readString first
 * calls the subclass's readStartLine, which copies the start line into a byte stream and returns a
 * search state. readHeaderEnd then keeps copying single bytes until the blank line (CRLFCRLF) that
 * ends the header, and the collected bytes are decoded as UTF-8. writeString sends UTF-8 text to
 * the transport as it is. The other read and write methods do nothing, return null or an empty
 * struct, or throw TProtocolException. Both read steps share the public buffer field, so reads on
 * one instance must not overlap.
 */
package app.crashlytics.net;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

import org.apache.thrift.protocol.TStruct;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.transport.TTransportException;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TMessage;

/**
 * Abstract base class for protocols that read HTTP style headers from a transport.
 *
 */
public abstract class AbstractHeaderProtocol extends TProtocol {

    // States while searching for the CRLFCRLF that ends an HTTP header
    protected static final int HTTP_HEADER_END_STATE_START = 0;
    protected static final int HTTP_HEADER_END_STATE_FIRST_CR = 1;
    /**
     * FIRST_LF means a full CRLF has just been seen, so a start line that ends in CRLF can hand
     * over this state and the next CRLF closes the header.
     */
    protected static final int HTTP_HEADER_END_STATE_FIRST_LF = 2;
    protected static final int HTTP_HEADER_END_STATE_END_CR = 3;
    /**
     * Scratch space for transport reads: header scanning uses only index 0, but eight bytes let a
     * subclass read a fixed token such as "HTTP/1.1" in one readAll call.
     */
    public final byte[] buffer = new byte[8];

    /**
     * Creates a new protocol object using a {@link Transport} for communication.
     *
     * @param transport the transport used for all IO
     */
    public AbstractHeaderProtocol(final TTransport transport)
    {
        super(transport);
    }

    @Override
    public final void readMessageEnd()
    {
    }

    @Override
    public final TMessage readMessageBegin()
    {
        // No message envelope is read here; callers get null, not a TMessage, and must not
        // dereference it.
        return null;
    }

    @Override
    public final void readSetEnd()
    {
    }

    @Override
    public final org.apache.thrift.protocol.TSet readSetBegin()
    {
        return null;
    }

    @Override
    public final TStruct readStructBegin()
    {
        // An empty-named struct lets struct-reading code begin without consuming any bytes from
        // the transport.
        return new TStruct("");
    }

    @Override
    public final String readString()
            throws TException
    {
        try
        {
            // 200 is only the starting capacity; the stream grows as needed, bounded in practice
            // by the 8192-byte limit in readHeaderEnd plus the start line.
            final ByteArrayOutputStream baos = new ByteArrayOutputStream(200);
            // The start line must be read first because its return value seeds the end-of-header
            // search; for example, a start line ending in CRLF returns FIRST_LF, so a CRLF right
            // after it ends the header.
            readHeaderEnd(baos, readStartLine(baos));
            // The returned text contains the start line, every header line and the final CRLFCRLF;
            // no body bytes are read.
            return baos.toString("UTF-8");
        }
        catch (final UnsupportedEncodingException e)
        {
            throw new TException("JVM does not support UTF-8");
        }
    }

    @Override
    public final void readStructEnd()
    {
    }

    /**
     * Read span of text (ASCII only) until it hits the header's end.
     *
     * @param out            output stream to write them to.
     * @param newCharAllowed initial state of the header end search, as
     *                       returned by {@link #readStartLine(ByteArrayOutputStream)}.
     * @throws TProtocolException on error such as unexpected stuff in
     *                            header.
     * @throws TException          on any transport error.
     */
    public final void readHeaderEnd(final ByteArrayOutputStream out, final int newCharAllowed)
            throws TException
    {
        // Trace for "A\r\n\r\n" from START: 'A' stays START, '\r' gives FIRST_CR, '\n' gives
        // FIRST_LF, '\r' gives END_CR, and '\n' returns.
        int state = newCharAllowed; // Header end detection state

        // At most 8192 bytes are scanned after the start line; a header that is still unfinished
        // after that many bytes fails.
        for (int i = 0; i < 8192; ++i)
        {
            // readAll blocks until exactly one byte arrives, or throws TTransportException if the
            // transport ends or fails.
            trans_.readAll(buffer, 0, 1);
            // Each byte is copied before the state check, so the terminating CRLFCRLF also ends up
            // in the output.
            out.write(buffer, 0, 1);

            switch (state)
            {
                case HTTP_HEADER_END_STATE_START:
                    if (buffer[0] == '\r')
                    {
                        state = HTTP_HEADER_END_STATE_FIRST_CR;
                    } // Else remain the same.
                    break;
                case HTTP_HEADER_END_STATE_FIRST_CR:
                    if (buffer[0] == '\n')
                    {
                        state = HTTP_HEADER_END_STATE_FIRST_LF;
                    }
                    else // Go back to start
                    {
                        // A CR followed by anything but LF resets the search, even a second CR;
                        // "\r\r\n" therefore leaves the state at START rather than FIRST_LF.
                        state = HTTP_HEADER_END_STATE_START;
                    }
                    break;
                case HTTP_HEADER_END_STATE_FIRST_LF:
                    if (buffer[0] == '\r')
                    {
                        state = HTTP_HEADER_END_STATE_END_CR;
                    }
                    else // Back to start
                    {
                        state = HTTP_HEADER_END_STATE_START;
                    }
                    break;
                case HTTP_HEADER_END_STATE_END_CR:
                    if (buffer[0] == '\n')
                    {
                        // Returns right after the final LF, so any body stays unread on the
                        // transport for the caller.
                        return; // End of header
                    }
                    else // Back to start
                    {
                        state = HTTP_HEADER_END_STATE_START;
                    }
                    break;
                default:
                    // This is reached only when the caller passes a starting state outside 0 to 3.
                    throw new TException("Unknown state reading header");
            }
        }
        // Thrown once 8192 bytes have been read without seeing CRLFCRLF.
        throw new TProtocolException("Header data too long.");
    }

    @Override
    public final double readDouble()
    {
        // readI64 always throws, so this call reports the i64 error and 0 is never returned.
        readI64();
        return 0;
    }

    @Override
    public final boolean readBool()
            throws TProtocolException
    {
        throw new TProtocolException("Cannot read boolean from headers");
    }

    @Override
    public final void writeBinary(final java.nio.ByteBuffer binary)
            throws TProtocolException
    {
        throw new TProtocolException("Cannot write binary data to headers");
    }

    @Override
    public final java.nio.ByteBuffer readBinary()
            throws TProtocolException
    {
        throw new TProtocolException("Cannot read binary data from headers");
    }

    @Override
    public final void writeByte(final byte b)
            throws TProtocolException
    {
        throw new TProtocolException("Cannot write byte to headers");
    }

    @Override
    public final void writeDouble(final double d)
            throws TProtocolException
    {
        throw new TProtocolException("Cannot write double to headers");
    }

    @Override
    public final void writeSetBegin(final org.apache.thrift.protocol.TSet set)
            throws TProtocolException
    {
        throw new TProtocolException("Cannot write set to headers");
    }

    @Override
    public final void writeSetEnd()
    {
    }

    @Override
    public final void writeBool(final boolean b)
            throws TProtocolException
    {
        throw new TProtocolException("Cannot write boolean to headers");
    }

    @Override
    public final void writeStructEnd()
    {
    }

    @Override
    public final void writeMapEnd()
    {
    }

    @Override
    public final void writeFieldStop()
    {
    }

    @Override
    public final void writeListBegin(final TList listBegin)
    {
    }

    @Override
    public final TList readListBegin()
    {
        return null;
    }

    @Override
    public final void readFieldEnd()
    {
    }

    @Override
    public final void writeMapBegin(final TMap mapBegin)
    {
    }

    @Override
    public final TMap readMapBegin()
    {
        return null;
    }

    @Override
    public final void readListEnd()
    {
    }

    @Override
    public final void readMapEnd()
    {
    }

    @Override
    public final TField readFieldBegin()
    {
        return null;
    }

    @Override
    public final void writeFieldBegin(final TField fieldBegin)
    {
    }

    @Override
    public final void writeFieldEnd()
    {
    }

    @Override
    public final byte readByte()
            throws TProtocolException
    {
        throw new TProtocolException("Cannot read byte from headers");
    }

    @Override
    public final int readI32()
            throws TProtocolException
    {
        throw new TProtocolException("Cannot read i32 from headers");
    }

    @Override
    public final void writeI32(final int i)
            throws TProtocolException
    {
        throw new TProtocolException("Cannot write i32 to headers");
    }

    @Override
    public final long readI64()
    {
        // readI64 declares no checked exception, so sneakyThrow raises the TProtocolException
        // anyway; the leading throw only satisfies the compiler, because sneakyThrow never
        // returns.
        throw sneakyThrow(new TProtocolException("Cannot read i64 from headers"));
    }

    @Override
    public final void writeI64(final long i64)
            throws TProtocolException
    {
        throw new TProtocolException("Cannot write i64 to headers");
    }

    @Override
    public final short readI16()
            throws TProtocolException
    {
        throw new TProtocolException("Cannot read i16 from headers");
    }

    @Override
    public final void writeI16(final short i16)
            throws TProtocolException
    {
        throw new TProtocolException("Cannot write i16 to headers");
    }

    /**
     * Read and check the start line of the request or response.
     *
     * @param out output stream to write them to.
     * @return the initial state for {@link #readHeaderEnd(ByteArrayOutputStream, int)}
     * @throws TProtocolException on protocol error.
     * @throws TTransportException on transport error.
     */
    public abstract int readStartLine(ByteArrayOutputStream out)
            throws TProtocolException, TTransportException;

    /**
     * Writes the text as UTF-8 bytes; at most 8192 characters are allowed.
     *
     * @param value the text to write.
     * @throws TException on any error.
     */
    @Override
    public final void writeString(final String value)
            throws TException
    {
        try
        {
            // The limit counts UTF-16 chars, not bytes: 8192 copies of 'é' pass the check but
            // encode to 16384 bytes.
            if (value.length() > 8192)
            {
                throw new TException("String write contains more than max chars. Size:"
                        + value.length() + ". Max:8192");
            }

            final byte[] bytes = value.getBytes("UTF-8");
            // Nothing is added around the bytes, neither length prefix nor terminator, so the
            // caller's text must carry its own CRLFs.
            trans_.write(bytes, 0, bytes.length);
        }
        catch (final UnsupportedEncodingException e)
        {
            throw new TException("JVM does not support UTF-8");
        }
    }

    @Override
    public final void writeListEnd()
    {
    }

    @Override
    public final void writeMessageEnd()
    {
    }

    @Override
    public final void writeMessageBegin(final TMessage message)
    {
    }

    @Override
    public final void writeStructBegin(final TStruct struct)
    {
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown)
            throws T
    {
        // The cast to T is erased at run time, so the original Throwable is rethrown unchanged
        // whatever its type.
        throw (T) thrown;
    }

}
