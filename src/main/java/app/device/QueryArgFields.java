package app.device;

import org.apache.thrift.protocol.TField;

public class QueryArgFields
{
    public static TField GET_SERVICES_BY_DEVICE_DEVICE;
    public static TField GET_KNOWN_DEVICES_FILTER;
    public static TField REMOVE_REGISTRAR_LISTENER_DEVICE;
    public static TField WHISPERLINK_CONSUMER_INIT_DEVICE_ID;
    public static TField GET_FILTERED_SERVICES_FILTER;
}
