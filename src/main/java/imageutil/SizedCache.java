package imageutil;

public class SizedCache
{
}
