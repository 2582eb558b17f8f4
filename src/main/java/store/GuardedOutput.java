package store;

public class GuardedOutput
{
}
