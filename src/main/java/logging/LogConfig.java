package logging;

import java.util.ArrayList;

public class LogConfig
{
    public Object formatter;
    public String tag;
    public ArrayList interceptors;
}
