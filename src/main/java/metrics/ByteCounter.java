package metrics;

public class ByteCounter
{
    public boolean count;
}
