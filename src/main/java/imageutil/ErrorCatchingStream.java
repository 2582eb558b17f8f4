package imageutil;

public class ErrorCatchingStream
{
    public Object exception;
}
