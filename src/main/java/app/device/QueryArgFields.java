/*
 * Collects Thrift field descriptors for several query argument structs. Every one uses id 1, so
 * each can only be the leading field of its own struct. Type 12 marks a struct argument, and type
 * 11 marks the single string device id.
 */
package app.device;

import org.apache.thrift.protocol.TField;

public class QueryArgFields
{
    public static final TField GET_FILTERED_SERVICES_FILTER = new TField("GET_FILTERED_SERVICES_FILTER", (byte) 12, (short) 1);
    public static final TField WHISPERLINK_CONSUMER_INIT_DEVICE_ID = new TField("WHISPERLINK_CONSUMER_INIT_DEVICE_ID", (byte) 11, (short) 1);
    public static final TField REMOVE_REGISTRAR_LISTENER_DEVICE = new TField("REMOVE_REGISTRAR_LISTENER_DEVICE", (byte) 12, (short) 1);
    public static final TField GET_KNOWN_DEVICES_FILTER = new TField("GET_KNOWN_DEVICES_FILTER", (byte) 12, (short) 1);
    public static final TField GET_SERVICES_BY_DEVICE_DEVICE = new TField("GET_SERVICES_BY_DEVICE_DEVICE", (byte) 12, (short) 1);
}
