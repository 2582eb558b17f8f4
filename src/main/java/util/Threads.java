package util;

public class Threads
{

    public static void assertMainThread()
    {
        throw new UnsupportedOperationException("Threads.assertMainThread is not part of this build");
    }
}
