/*
 * Keeps one shared field descriptor, named callback with id 1, for writing that argument of a
 * call.
 */
package client;

import org.apache.thrift.protocol.TField;

public class MessageType
{
    /** The callback struct argument (id 1) of addStatusCallback. */
    public static final TField CALLBACK_FIELD = new TField("callback", (byte) 12, (short) 1);

}
