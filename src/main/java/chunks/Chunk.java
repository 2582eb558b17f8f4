package chunks;

public class Chunk
{
    public Object writePosition;
    public int readPosition;
    public java.util.List memory;
}
