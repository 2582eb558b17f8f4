/*
 * Thrift field descriptors and fields for one service entry: the device and the description as
 * structs, and the channels as a list.
 */
package discovery;

import java.util.List;

import org.apache.thrift.protocol.TField;

/** A service as sent in a services update: device, description and channels. */
public final class ServiceDescription {
    /**
     * Type byte 12 is Thrift's struct type and 15 its list type; field ids 1 to 3 identify each
     * field on the wire.
     */
    public static final TField DEVICE_FIELD = new TField("device", (byte) 12, (short) 1);
    public static final TField DESCRIPTION_FIELD = new TField("description", (byte) 12, (short) 2);
    public static final TField CHANNELS_FIELD = new TField("channels", (byte) 15, (short) 3);

    public Device device;
    public Description description;
    public List channels;
}
