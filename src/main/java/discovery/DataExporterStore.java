package discovery;

public class DataExporterStore extends java.util.ArrayList
{
    public static java.util.List instance;
    public java.util.List exporters;

    public DataExporterStore(int arg0)
    {
        throw new UnsupportedOperationException("DataExporterStore(int) is not part of this build");
    }
}
