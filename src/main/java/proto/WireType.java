package proto;

public class WireType
{
}
