package bitmappool;

public class PoolableKey
{
}
