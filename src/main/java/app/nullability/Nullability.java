package app.nullability;

public class Nullability
{
    public static Object NOT_NULL;
    public static Object NULLABLE;
}
