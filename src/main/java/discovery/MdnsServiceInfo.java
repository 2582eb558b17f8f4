package discovery;

public class MdnsServiceInfo
{
}
