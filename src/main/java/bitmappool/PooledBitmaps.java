package bitmappool;

public class PooledBitmaps
{
}
