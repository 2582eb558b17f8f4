package campaign;

import app.device.EnumLite;

public class Trigger
{
    public static EnumLite UNKNOWN_TRIGGER;
    public static EnumLite APP_LAUNCH;
    public static EnumLite ON_FOREGROUND;

    public static class EnumLite
    {
    }
}
