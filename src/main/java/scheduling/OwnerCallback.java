package scheduling;

public class OwnerCallback
{
    public Object owner;
}
