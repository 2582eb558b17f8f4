package support;

import app.injection.DependencyBundle;

public class SupportRunnable
{

    public SupportRunnable(DependencyBundle arg0, int arg1)
    {
        throw new UnsupportedOperationException("SupportRunnable(DependencyBundle, int) is not part of this build");
    }
}
