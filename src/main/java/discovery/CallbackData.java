package discovery;

public class CallbackData
{
    public Object executor;
}
