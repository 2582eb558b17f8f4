package device;

public class Logger2
{

    public static boolean isNullOrEmpty(String arg0)
    {
        throw new UnsupportedOperationException("Logger2.isNullOrEmpty is not part of this build");
    }
}
