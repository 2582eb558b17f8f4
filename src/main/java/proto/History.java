package proto;



public class History
{
    public static Object HISTORY_UNSPECIFIED;
    public static Object ORIGINALLY_SINGLE_PATTERN;
    public static Object FUTURE_MULTI_PATTERN;

}
