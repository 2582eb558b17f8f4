package imageutil;

public class ErrorCatchingStream
{
}
