package metric;


























public class MetricValueType
{
    public static Object VALUE_TYPE_UNSPECIFIED;
    public static Object BOOL;
    public static Object INT64;
    public static Object DOUBLE;
    public static Object STRING;
    public static Object DISTRIBUTION;
    public static Object MONEY;


}
