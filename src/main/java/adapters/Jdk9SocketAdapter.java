package adapters;

public class Jdk9SocketAdapter
{
    public static Object Companion;
}
