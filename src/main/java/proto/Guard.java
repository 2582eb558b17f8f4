package proto;

public class Guard
{
}
