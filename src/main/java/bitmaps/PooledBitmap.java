package bitmaps;

public class PooledBitmap
{
}
