/*
 * An ArrayList subclass that also keeps two hash maps of services, one by key and one by name,
 * plus a static slot for a shared instance.
 */
package discovery;

public class ServiceRegistry extends java.util.ArrayList
{
    public static ServiceRegistry instance;
    public java.util.Map servicesByKey;
    public java.util.Map servicesByName;

    // each data exporter's provider names, and the exporter of each name
    public ServiceRegistry(int arg0)
    {
        // The int argument is ignored, and both maps start empty.
        this.servicesByKey = new java.util.HashMap();
        this.servicesByName = new java.util.HashMap();
    }
}
