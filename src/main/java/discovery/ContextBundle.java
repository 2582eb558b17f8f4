package discovery;

import android.content.Context;

public class ContextBundle
{

    public ContextBundle(Context arg0, ContextSource arg1)
    {
        throw new UnsupportedOperationException("ContextBundle(Context, ContextSource) is not part of this build");
    }
}
