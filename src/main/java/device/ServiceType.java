package device;

import app.task.ValueEnum;

public class ServiceType
{
    public static ValueEnum LOCAL;

    public static class ValueEnum
    {
    }
}
