package events;

public class ServiceEvent
{
    public String name;
    public String type;
    public String info;
}
