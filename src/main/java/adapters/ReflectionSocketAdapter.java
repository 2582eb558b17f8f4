package adapters;

public class ReflectionSocketAdapter extends adapters.SocketAdapter
{

    public ReflectionSocketAdapter(Object arg0)
    {
        throw new UnsupportedOperationException("ReflectionSocketAdapter(Object) is not part of this build");
    }
}
