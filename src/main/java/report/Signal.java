package report;

public class Signal
{

    public Signal(String arg0, String arg1, Long arg2)
    {
        throw new UnsupportedOperationException("Signal(String, String, Long) is not part of this build");
    }
}
