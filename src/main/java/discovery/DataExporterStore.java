package discovery;

public class DataExporterStore
{
    public static boolean instance;
    public Object exporters;

    public DataExporterStore(int arg0)
    {
        throw new UnsupportedOperationException("DataExporterStore(int) is not part of this build");
    }
}
