package elements;

import java.util.Map;

public class MapElement
{

    public MapElement(Map arg0)
    {
        throw new UnsupportedOperationException("MapElement(Map) is not part of this build");
    }
}
