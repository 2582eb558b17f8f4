package qualifier;

public class QualifierModule
{
    public static Object primary;
    public static Object secondary;
}
