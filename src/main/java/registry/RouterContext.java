/*
 * Per-router settings kept in public fields: task pool, tag, name, security flag and registry,
 * plus a launch timeout shared by the whole process.
 */
package registry;

import core.TaskPool;
import org.apache.thrift.transport.TTransport;

public class RouterContext
{
    public TaskPool pool;
    public String tag;
    public Object routerName;
    /**
     * Static, so one value applies to every router context.
     */
    public static long launchTimeoutMillis;
    public boolean secure;

    /** The metric name for a connection: prefix and the sid it asks for, when known. */
    public static String metricKey(String prefix, TTransport transport)
    {
        // The sid is added only when the transport has the checked type and carries a service
        // description. For example, prefix "conn." with sid "x" gives "conn.x", and any other
        // transport gives the prefix alone.
        return transport instanceof transport.WhisperLinkTransport && ((transport.WhisperLinkTransport) transport).serviceDescription != null
                ? prefix + ((transport.WhisperLinkTransport) transport).serviceDescription.sid : prefix;
    }
    public ServiceRegistry registry;
}
