package deferred;

public class DeferredAction
{
}
