/*
 * A DelegatingTransport that records what a connection was opened for and parses an HTTP response
 * head off the wrapped transport. readResponse reads the status line and then header lines byte by
 * byte through readLine until an empty line, filling responseCode and responseHeaders. The body
 * stays unread in inner for later reads.
 */
package channel;

import org.apache.thrift.protocol.TProtocol;

import com.amazon.whisperlink.exception.WPTException;
import java.util.HashMap;
import org.apache.thrift.transport.TTransport;

public class HttpTransport extends app.crashlytics.net.DelegatingTransport
{
    public TProtocol protocol;
    public String protocolName;
    public TTransport secondaryTransport;
    public boolean transportFlag;
    public int responseCode;
    public HashMap responseHeaders;

    /** Reads the response's HTTP status line and headers (names lower-cased) from the wrapped transport. */
    public void readResponse() throws org.apache.thrift.transport.TTransportException
    {
        String[] status = readLine().split(" ");
        // For example, "HTTP/1.1 404 Not Found" gives 404; a line with no second word or a
        // non-digit one gives -1, and digits too long for an int throw NumberFormatException.
        responseCode = status.length > 1 && status[1].matches("\\d+") ? Integer.parseInt(status[1]) : -1;
        responseHeaders = new HashMap();
        // An empty line ends the headers, and since readLine also returns an empty string at end
        // of stream, a closed connection stops the loop too.
        for (String line = readLine(); !line.isEmpty(); line = readLine()) {
            int colon = line.indexOf(':');
            // Lines with no colon, or with a colon first, are skipped; a repeated header keeps
            // only its last value.
            if (colon > 0) {
                responseHeaders.put(line.substring(0, colon).trim().toLowerCase(java.util.Locale.ROOT), line.substring(colon + 1).trim());
            }
        }
    }

    private String readLine() throws org.apache.thrift.transport.TTransportException
    {
        StringBuilder line = new StringBuilder();
        byte[] b = new byte[1];
        // Reads one byte at a time so nothing past the line end is taken from inner; each byte
        // becomes one char, so multi-byte text is not decoded.
        while (inner.read(b, 0, 1) == 1 && b[0] != '\n') {
            if (b[0] != '\r') line.append((char) b[0]);
        }
        return line.toString();
    }

    /** The WhisperLink error for an HTTP status the remote device answered with; its type is the status. */
    public static WPTException exceptionForCode(int code)
    {
        return new WPTException(code, "Remote device answered HTTP status " + code);
    }

    /** Nothing to wrap yet; isOpen answers false until a transport is set in inner. */
    public HttpTransport()
    {
        super(null);
    }

    // what the connection was opened for: service, both ends, channel, protocol, session and the
    // account it authenticates as
    public String symmetricId;
    public app.device.ServiceInfo description;
    public app.device.DeviceInfo source;
    public app.device.DeviceInfo destination;
    public boolean direct;
    public String channel;
    public boolean secure;
    public Object sessionInfo;
    public Object sessionOptions;
    public String symmetricChannel;
    public String accountHint;
    public String authHint;

    public HttpTransport(TTransport transport, String symmetricId, app.device.ServiceInfo description, app.device.DeviceInfo source, app.device.DeviceInfo destination, boolean direct, String channel, String protocolName, boolean secure, Object sessionInfo, Object sessionOptions, String symmetricChannel, String accountHint, String authHint)
    {
        super(transport);
        this.symmetricId = symmetricId;
        this.description = description;
        this.source = source;
        this.destination = destination;
        this.direct = direct;
        this.channel = channel;
        this.protocolName = protocolName;
        this.secure = secure;
        this.sessionInfo = sessionInfo;
        this.sessionOptions = sessionOptions;
        this.symmetricChannel = symmetricChannel;
        this.accountHint = accountHint;
        this.authHint = authHint;
    }

    /** Opens the wrapped transport unless it is open already. */
    @Override
    public void open() throws org.apache.thrift.transport.TTransportException
    {
        if (inner != null && !inner.isOpen()) {
            inner.open();
        }
    }
    public Object protocolOverride;

}
