package loading;

public interface FileEncoder
{
}
