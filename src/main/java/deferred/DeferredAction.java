package deferred;

public class DeferredAction
{

    public static void perform(DeferredAction arg0)
    {
        throw new UnsupportedOperationException("DeferredAction.perform is not part of this build");
    }
}
