package listeners;

public class RegistrarListener
{
    public Object owner;
}
