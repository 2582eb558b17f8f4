package runtime;

public class RuntimeHolder
{
}
