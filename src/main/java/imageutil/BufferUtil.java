package imageutil;

public class BufferUtil
{
}
