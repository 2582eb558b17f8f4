package app.device;

public class RegisterServiceArgs
{
    public static Object CALLER_FIELD;
    public static Object TARGETS_FIELD;
}
