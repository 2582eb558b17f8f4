package network;

public class IpAddressBinding
{
}
