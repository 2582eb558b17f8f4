package adapters;

public class SocketAdapterHelper
{
    public static Object INSTANCE;
}
