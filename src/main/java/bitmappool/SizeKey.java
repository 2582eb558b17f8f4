package bitmappool;

public class SizeKey
{
}
