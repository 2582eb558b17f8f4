package transport;

public interface ConnectionCallback
{
}
