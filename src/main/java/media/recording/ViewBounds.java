/*
 * Holds three mutable int edges: start, end and bottom.
 */
package media.recording;

public class ViewBounds
{
    public int start;
    public int end;
    public int bottom;
}
