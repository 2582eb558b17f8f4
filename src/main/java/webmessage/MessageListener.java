package webmessage;

public class MessageListener
{
}
