package device;

public class Registrar
{

    public Object getConnectionInfo(String arg0)
    {
        throw new UnsupportedOperationException("Registrar.getConnectionInfo is not part of this build");
    }
}
