/*
 * Builds a store whose exporter map is the shared registry's by-name map itself, so the two always
 * see the same entries.
 */
package discovery;

/**
 * WhisperLink's registrar store as the device manager service reads it: its exporters are the
 * shared ServiceRegistry's exporter by provider name, so both see one store.
 */
public class DataExporterStore
{
    public static DataExporterStore instance;
    public final java.util.Map exporters;

    public DataExporterStore(int arg0)
    {
        // Creates the shared ServiceRegistry on first use. The int argument is never read.
        if (ServiceRegistry.instance == null) {
            ServiceRegistry.instance = new ServiceRegistry(0);
        }
        this.exporters = ServiceRegistry.instance.servicesByName;
    }
}
