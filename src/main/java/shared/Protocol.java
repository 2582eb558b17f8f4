package shared;

public class Protocol
{
}
