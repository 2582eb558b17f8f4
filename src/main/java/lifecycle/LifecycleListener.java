package lifecycle;

public class LifecycleListener
{

    public void onStart()
    {
        throw new UnsupportedOperationException("LifecycleListener.onStart is not part of this build");
    }
}
