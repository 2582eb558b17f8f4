package device;

import app.task.ValueEnum;

public class SecurityLevel
{
    public static ValueEnum SECURE;
}
