package message;

public class BannerMessage
{
}
