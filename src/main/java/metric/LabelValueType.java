package metric;


















public class LabelValueType
{
    public static Object STRING;
    public static Object BOOL;
    public static Object INT64;

}
