/*
 * Holds one untyped list of items with its Thrift descriptor (field id 1, list type 15). setItems
 * casts whatever it is given to List.
 */
package app.device;

import java.util.List;

import org.apache.thrift.protocol.TField;

public class ServiceList
{
    public static final TField ITEMS_FIELD_DESC = new TField("ITEMS_FIELD", (byte) 15, (short) 1);
    public List items;

    public void setItems(Object arg0)
    {
        items = (List) arg0;
    }

}
