package metric;

import app.device.EnumLite;









public class MetricValueType
{
    public static EnumLite VALUE_TYPE_UNSPECIFIED;
    public static EnumLite BOOL;
    public static EnumLite INT64;
    public static EnumLite DOUBLE;
    public static EnumLite STRING;
    public static EnumLite DISTRIBUTION;
    public static EnumLite MONEY;

    public static class Object
    {
    }
}
