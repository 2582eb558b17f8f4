package bytes;

public class Buffer
{
    public int size;
}
