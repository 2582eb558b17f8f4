package message;

public class BannerMessage
{
    public Object action;
}
