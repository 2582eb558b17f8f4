/*
 * Holds one mutable Android Context reference that callers set and read directly.
 */
package platform;

public class ContextSource
{
    public android.content.Context context;
}
