package loading;

public interface FileEncoder
{

    Object encodeStrategy(LoadOptions arg0);
}
