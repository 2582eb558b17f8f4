package bitmappool;

public class KeyPool
{
}
