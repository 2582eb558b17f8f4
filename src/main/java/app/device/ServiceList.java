package app.device;

import java.util.List;

import org.apache.thrift.protocol.TField;

public class ServiceList
{
    public static TField ITEMS_FIELD_DESC;
    public List items;

    public void setItems(Object arg0)
    {
        throw new UnsupportedOperationException("ServiceList.setItems is not part of this build");
    }

    public static class TField
    {
    }
}
