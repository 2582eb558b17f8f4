package store;

public class RegistryStore
{
    public Object lock;
    public Object index;
}
