package discovery;

public class FilterMatch
{
    public java.util.List channels;
    public boolean passed;
    public Object availableChannels;
    public Object newChannels;

    public FilterMatch(int arg0)
    {
        throw new UnsupportedOperationException("FilterMatch(int) is not part of this build");
    }

    public static boolean passes(FilterMatch arg0)
    {
        throw new UnsupportedOperationException("FilterMatch.passes is not part of this build");
    }
}
