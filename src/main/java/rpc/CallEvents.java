package rpc;

public class CallEvents
{
    public static Object REMOTE_ADDRESS;
    public static Object LOCAL_ADDRESS;
    public static Object SSL_SESSION;

    public void onClose(StreamRequest arg0, Status arg1)
    {
        throw new UnsupportedOperationException("CallEvents.onClose is not part of this build");
    }

    /** Logs a message whose {0}, {1}... are filled from args; level 1 is debug, 2 info. */
    public Object log(int arg0, String arg1, Object... arg2)
    {
        String message = java.text.MessageFormat.format(arg1, arg2);
        android.util.Log.println(arg0 >= 2 ? android.util.Log.INFO : android.util.Log.DEBUG, "grpc", message);
        return message;
    }
}
