/*
 * Reads the system bars' bottom inset through impl, which must be set before use.
 */
package viewcompat;

public class InsetsCompat
{
    public InsetsImpl impl;

    /** The bottom of the system bars' insets (types 7: status, navigation and caption bars). */
    public Object systemBottom()
    {
        return impl.getInsets(7).bottom;
    }
}
