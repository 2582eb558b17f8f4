package transport;

public class TaskTracer
{

    public static String begin(String arg0)
    {
        throw new UnsupportedOperationException("TaskTracer.begin is not part of this build");
    }

    public static void end(String arg0, String arg1)
    {
        throw new UnsupportedOperationException("TaskTracer.end is not part of this build");
    }
}
