/*
 * Fixed Thrift field headers for call arguments. Every header uses field id 1, the first argument
 * of its call. The type byte is the wire type the value must carry: 11 for a string, 12 for a
 * struct, 15 for a list. A reader that matches on both id and type, as AddServiceFilterArgs does,
 * skips a field whose type differs.
 */
package app.device;

import org.apache.thrift.protocol.TField;

public class CallArgFields
{
    public static final TField GET_APP_ID_ARG = new TField("GET_APP_ID", (byte) 11, (short) 1);
    public static final TField GET_CONNECTION_INFO2_DEVICE_ID = new TField("GET_CONNECTION_INFO2_DEVICE_ID", (byte) 11, (short) 1);
    public static final TField GET_DEVICE_UNIQUE_ID = new TField("GET_DEVICE_UNIQUE_ID", (byte) 11, (short) 1);
    public static final TField DEREGISTER_CALLBACK_DEVICE = new TField("DEREGISTER_CALLBACK_DEVICE", (byte) 12, (short) 1);
    public static final TField GET_CONNECTION_INFO_DEVICE_ID = new TField("GET_CONNECTION_INFO_DEVICE_ID", (byte) 11, (short) 1);
    public static final TField CANCEL_SEARCH_DEVICES = new TField("CANCEL_SEARCH_DEVICES", (byte) 15, (short) 1);
    public static final TField ADD_REGISTRAR_LISTENER_DEVICE = new TField("ADD_REGISTRAR_LISTENER_DEVICE", (byte) 12, (short) 1);
    public static final TField DEREGISTER_DATA_EXPORTER_SCOPE = new TField("DEREGISTER_DATA_EXPORTER_SCOPE", (byte) 12, (short) 1);
    public static final TField DEREGISTER_SERVICE_SCOPE = new TField("DEREGISTER_SERVICE_SCOPE", (byte) 12, (short) 1);
}
