package stack;

public class ThrowableFormat
{
}
