package metric;

import app.device.EnumLite;

public class MetricValueType
{
    public static EnumLite VALUE_TYPE_UNSPECIFIED;
    public static Object BOOL;
    public static Object INT64;
    public static EnumLite DOUBLE;
    public static Object STRING;
    public static EnumLite DISTRIBUTION;
    public static EnumLite MONEY;

    public static class EnumLite
    {
    }
}
