package proto;

public class ChangeType
{
}
