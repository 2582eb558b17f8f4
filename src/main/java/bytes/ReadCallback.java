package bytes;

public interface ReadCallback
{
}
