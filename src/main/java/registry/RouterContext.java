package registry;

import core.TaskPool;
import org.apache.thrift.transport.TTransport;

public class RouterContext
{
    public TaskPool pool;
    public String tag;
    public Object routerName;
    public static long launchTimeoutMillis;
    public boolean secure;

    public static String metricKey(String arg0, TTransport arg1)
    {
        throw new UnsupportedOperationException("RouterContext.metricKey is not part of this build");
    }
    public ServiceRegistry registry;
}
