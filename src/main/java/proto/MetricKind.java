package proto;



public class MetricKind
{
    public static Object METRIC_KIND_UNSPECIFIED;
    public static Object GAUGE;
    public static Object DELTA;
    public static Object CUMULATIVE;

}
