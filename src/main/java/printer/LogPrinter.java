package printer;

public class LogPrinter
{

    public Object print(int arg0, String arg1, Object arg2)
    {
        throw new UnsupportedOperationException("LogPrinter.print is not part of this build");
    }
}
