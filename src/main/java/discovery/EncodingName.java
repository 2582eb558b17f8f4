package discovery;

public class EncodingName
{
}
