package backend;

public class ContextProvider
{
}
