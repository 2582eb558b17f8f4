package bitmappool;

public class ArrayStore
{
}
