package engine;

public class ResourceHolder
{
}
