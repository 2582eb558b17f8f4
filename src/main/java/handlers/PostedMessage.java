package handlers;

public class PostedMessage
{
}
