package calls;

public class DeferredCall
{
}
