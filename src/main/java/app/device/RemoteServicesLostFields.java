/*
 * Same ids and types as the found descriptors: device at 1, services at 2, sid at 3.
 */
package app.device;

import org.apache.thrift.protocol.TField;

public class RemoteServicesLostFields
{
    public static final TField sidField = new TField("sidField", (byte) 11, (short) 3);
    public static final TField servicesField = new TField("servicesField", (byte) 15, (short) 2);
    public static final TField deviceField = new TField("deviceField", (byte) 12, (short) 1);
}
