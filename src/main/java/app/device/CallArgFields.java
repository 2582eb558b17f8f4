package app.device;

import org.apache.thrift.protocol.TField;

public class CallArgFields
{
    public static TField DEREGISTER_SERVICE_SCOPE;
    public static TField DEREGISTER_DATA_EXPORTER_SCOPE;
    public static TField ADD_REGISTRAR_LISTENER_DEVICE;
    public static TField CANCEL_SEARCH_DEVICES;
    public static TField GET_CONNECTION_INFO_DEVICE_ID;
    public static TField DEREGISTER_CALLBACK_DEVICE;
    public static TField GET_DEVICE_UNIQUE_ID;
    public static TField GET_CONNECTION_INFO2_DEVICE_ID;
    public static TField GET_APP_ID_ARG;
}
