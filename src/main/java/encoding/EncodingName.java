package encoding;

public class EncodingName
{
}
