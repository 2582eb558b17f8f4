package headers;

import java.util.Map;

public class HeaderMap
{

    public HeaderMap(Map arg0)
    {
        throw new UnsupportedOperationException("HeaderMap(Map) is not part of this build");
    }
}
