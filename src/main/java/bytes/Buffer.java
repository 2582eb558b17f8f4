package bytes;

public class Buffer
{
    public Object size;
}
