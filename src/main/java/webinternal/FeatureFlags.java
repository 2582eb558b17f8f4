package webinternal;

public class FeatureFlags
{
    public static boolean MESSAGE_PAYLOAD;
}
