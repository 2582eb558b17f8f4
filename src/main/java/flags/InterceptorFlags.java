package flags;

public class InterceptorFlags
{
}
