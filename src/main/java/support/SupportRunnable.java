package support;

import app.injection.DependencyBundle;

/** Work handed to a bundle's dispatcher: the bundle it works on and the kind of work. */
public class SupportRunnable
{
    public final DependencyBundle bundle;
    public final int kind;

    public SupportRunnable(DependencyBundle arg0, int arg1)
    {
        this.bundle = arg0;
        this.kind = arg1;
    }
}
