package campaign;

import app.device.EnumLite;

public class QueuePolicy
{
    public static EnumLite POLICY_UNSPECIFIED;
    public static EnumLite DISCARD_OLDEST;
    public static EnumLite IGNORE_NEWEST;

    public static class EnumLite
    {
    }
}
