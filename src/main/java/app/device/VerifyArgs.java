package app.device;

public class VerifyArgs
{
    public static Object DEVICES_FIELD;
}
