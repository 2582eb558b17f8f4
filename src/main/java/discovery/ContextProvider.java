package discovery;

public class ContextProvider
{
}
