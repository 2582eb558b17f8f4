package campaign;


























public class QueuePolicy
{
    public static Object POLICY_UNSPECIFIED;
    public static Object DISCARD_OLDEST;
    public static Object IGNORE_NEWEST;

}
