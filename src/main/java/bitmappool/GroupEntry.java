package bitmappool;

public class GroupEntry
{
}
