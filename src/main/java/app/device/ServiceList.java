package app.device;

public class ServiceList
{
    public static Object ITEMS_FIELD_DESC;
    public Object items;
}
