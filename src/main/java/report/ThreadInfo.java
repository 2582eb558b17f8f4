package report;

import java.util.List;

public class ThreadInfo
{

    public ThreadInfo(String arg0, Integer arg1, List arg2)
    {
        throw new UnsupportedOperationException("ThreadInfo(String, Integer, List) is not part of this build");
    }
}
