package adapters;

public class Jdk8Support
{
    public static Object INSTANCE;
}
