package mdns;

public class MdnsServiceEvent
{
}
