package adapters;

public class Jdk9SocketAdapter
{
    public Object Companion;
}
