/*
 * Writes call events to Android's log under the tag "grpc": onClose hands a stream and its Status
 * to log, which formats them with MessageFormat, prints the text and returns it.
 */
package rpc;

public class CallEvents
{
    /** Transport attribute keys: the socket's remote and local address and its TLS session. */
    public static final Object REMOTE_ADDRESS = "remote-addr";
    public static final Object LOCAL_ADDRESS = "local-addr";
    public static final Object SSL_SESSION = "ssl-session";

    /** A stream of the call closed with status; the event is logged at info level. */
    public void onClose(StreamRequest arg0, Status arg1)
    {
        log(2, "Stream {0} closed: {1}", arg0, arg1);
    }

    /** Logs a message whose {0}, {1}... are filled from args; level 1 is debug, 2 info. */
    public Object log(int arg0, String arg1, Object... arg2)
    {
        // A single quote starts literal text in MessageFormat, so a pattern such as "it's {0}"
        // comes out as its {0}, with {0} left unfilled.
        String message = java.text.MessageFormat.format(arg1, arg2);
        // Any level below 2, zero and negatives included, maps to DEBUG; 2 and above map to INFO.
        android.util.Log.println(arg0 >= 2 ? android.util.Log.INFO : android.util.Log.DEBUG, "grpc", message);
        return message;
    }
}
