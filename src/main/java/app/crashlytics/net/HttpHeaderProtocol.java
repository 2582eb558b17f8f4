package app.crashlytics.net;

import com.amazon.whisperlink.exception.WPTException;
import com.amazon.whisperlink.transport.TWPProtocolException;

import java.io.ByteArrayOutputStream;

import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.transport.TTransportException;

import org.apache.thrift.transport.TTransport;

/**
 * A header protocol that reads HTTP 1.1 style request or response start lines.
 *
 */
public final class HttpHeaderProtocol extends AbstractHeaderProtocol
{
    /**
     * Selects the start line format: 0 reads a request, any other value a response.
     */
    public final int kind;

    /**
     * Creates a new protocol object using a {@link Transport} for communication.
     *
     * @param transport the transport used for all IO
     * @param kind      0 to read request headers, any other value to read response headers.
     */
    public HttpHeaderProtocol(final TTransport transport, final int kind)
    {
        super(transport);
        this.kind = kind;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int readStartLine(final ByteArrayOutputStream out)
            throws TProtocolException, TTransportException
    {
        switch (kind)
        {
            case 0:
            {
                trans_.readAll(buffer, 0, 1);

                // Only the first letter is checked, so any method beginning with P or G gets past
                // here.
                if ((buffer[0] != 'P') && (buffer[0] != 'G'))
                {
                    throw new TWPProtocolException("HTTP request must start with POST or GET", buffer[0]);
                }
                out.write(buffer, 0, 1);

                // Read the method and the URI up to the second space
                int spaceCount = 0;
                int i = 0;
                // Reads the method, a space, the URI and the space before the version; the version
                // itself is read below.
                while (spaceCount != 2)
                {
                    trans_.readAll(buffer, 0, 1);
                    if (buffer[0] == (byte) ' ')
                    {
                        spaceCount += 1;
                    }
                    out.write(buffer, 0, 1);

                    // The URI should not be too long
                    if ((i += 1) > 264)
                    {
                        throw new WPTException(414,
                                "URI too long when reading HTTP header");
                    }
                }

                // Read "HTTP/1.1"
                trans_.readAll(buffer, 0, 8);
                out.write(buffer, 0, 8);

                // START because the version's line end has not been read yet; readHeaderEnd
                // consumes it.
                return 0;
            }
            default:
            {
                trans_.readAll(buffer, 0, 1);

                if (buffer[0] != 'H')
                {
                    throw new TWPProtocolException("Response header must start with HTTP", buffer[0]);
                }
                out.write(buffer, 0, 1);

                // Read "TTP/1.1 "
                trans_.readAll(buffer, 0, 8);
                out.write(buffer, 0, 8);

                int state = HTTP_HEADER_END_STATE_START; // Header end detection state
                // Starts at 1 because the first byte was already consumed.
                for (int i = 1; i < 8192; ++i)
                {
                    trans_.readAll(buffer, 0, 1);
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
                                // The status line is done; FIRST_LF tells readHeaderEnd a line
                                // just ended, so an immediate CRLF ends the header.
                                return HTTP_HEADER_END_STATE_FIRST_LF;
                            }
                            else // Go back to start
                            {
                                state = HTTP_HEADER_END_STATE_START;
                            }
                            break;
                        default:
                            throw new TProtocolException("Unknown state reading header.");
                    }
                }
                throw new TProtocolException("Response header text too long");
            }
        }
    }
}
