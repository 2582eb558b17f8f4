/*
 * Field descriptors: the device struct at id 1, the service list at id 2 and the sid string at id
 * 3.
 */
package app.device;

import org.apache.thrift.protocol.TField;

public class RemoteServicesFoundFields
{
    public static final TField sidField = new TField("sidField", (byte) 11, (short) 3);
    public static final TField deviceField = new TField("deviceField", (byte) 12, (short) 1);
    public static final TField servicesField = new TField("services", (byte) 15, (short) 2);
}
