/*
 * Converts platform WindowInsets into an Edges value on demand, reading them fresh on each call.
 */
package viewcompat;

/** The platform window insets behind an InsetsCompat; null means the view got none. */
public class InsetsImpl
{
    public android.view.WindowInsets insets;

    /** The insets of the given types (WindowInsetsCompat.Type masks, the same bits as the platform's). */
    public graphics.Edges getInsets(int arg0)
    {
        graphics.Edges edges = new graphics.Edges();
        edges.bottom = 0;
        // With no insets, the returned Edges has bottom 0, and left, top and right keep the values
        // a new Edges starts with.
        if (insets != null) {
            android.graphics.Insets value = insets.getInsets(arg0);
            edges.left = value.left;
            edges.top = value.top;
            edges.right = value.right;
            edges.bottom = value.bottom;
        }
        return edges;
    }
}
