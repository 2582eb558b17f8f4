package webmessage;

public class PayloadHolder
{
}
