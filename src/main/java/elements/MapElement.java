/*
 * Wraps a JSON object's map; toString prints the map, or "null" when the map is null.
 */
package elements;

import java.util.Map;

/** A JSON object: its entries by key, in order. */
public class MapElement extends Element
{
    public final Map content;

    public MapElement(Map arg0)
    {
        this.content = arg0;
    }

    @Override
    public String toString()
    {
        return String.valueOf(content);
    }
}
