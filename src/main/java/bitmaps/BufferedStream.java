package bitmaps;

public class BufferedStream
{
}
