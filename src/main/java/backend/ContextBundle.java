/*
 * Pairs a Context with a ContextSource, both fixed at construction and kept exactly as passed.
 */
package backend;

import android.content.Context;

/** The application context and where its values come from. */
public class ContextBundle
{
    public final Context context;
    public final ContextSource source;

    public ContextBundle(Context context, ContextSource source)
    {
        this.context = context;
        this.source = source;
    }
}
