/*
 * Thrift processor for registrar callback calls. check reads one message name from input, decodes
 * that call's arguments, and hands them to owner as a DeviceListener. It writes a reply to output
 * only for discoveryComplete or an unknown method name. readExplorerId parses the single-string
 * argument struct that two calls share, and it also ends the message. The other constructors fill
 * owner or b for the non-processor roles.
 */
package android.support.v4.media.session;

import app.device.ResultStruct;
import app.device.ServiceAddedArgs;
import app.device.ServiceRemovedArgs;
import app.player.RegistrarCallback;
import app.server.WPServer;
import device.DeviceListener;
import java.util.LinkedList;
import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import rpc.RemoteChecker;

/**
 * Small roles by kind: 24, the registrar callback's call processor (owner the callback);
 * 25, the server's remote-settings listener (owner the server); 29, a pool of free disk-cache
 * write locks (b, a queue its user keeps to at most 10).
 */
public class F_2 implements RemoteChecker
{
    /**
     * Only the (int, int) constructor sets b, to an empty LinkedList; the other constructors leave
     * it null.
     */
    public Object b;
    public final Object owner;
    public final int kind;

    public F_2(WPServer arg0, int arg1)
    {
        this.owner = arg0;
        this.kind = arg1;
    }

    /**
     * owner stays null here, while check needs an owner that is a DeviceListener.
     */
    public F_2(int arg0, int arg1)
    {
        this.owner = null;
        this.kind = arg0;
        this.b = new LinkedList();
    }

    public F_2(RegistrarCallback arg0, int arg1)
    {
        this.owner = arg0;
        this.kind = arg1;
    }

    /**
     * Reads one registrar callback call and hands it to the callback. discoveryComplete is
     * answered with an empty result, as its client waits for one; an unknown call gets the
     * Thrift "invalid method" exception.
     */
    @Override
    public boolean check(TProtocol input, TProtocol output) throws java.io.IOException, TException
    {
        TMessage message = input.readMessageBegin();
        // The cast runs before the switch, for every message name including unknown ones. If owner
        // does not implement DeviceListener, this throws ClassCastException.
        DeviceListener callback = (DeviceListener) owner;
        switch (message.name) {
            case "serviceAdded": {
                ServiceAddedArgs args = new ServiceAddedArgs();
                args.read(input);
                // The message end is read before the callback runs, so the input is fully consumed
                // even if the callback throws.
                input.readMessageEnd();
                callback.onServiceAdded(args.service, args.metadata, args.serviceType);
                // No reply is written for serviceAdded, serviceRemoved or searchComplete.
                return true;
            }
            case "serviceRemoved": {
                ServiceRemovedArgs args = new ServiceRemovedArgs();
                args.read(input);
                input.readMessageEnd();
                // serviceRemoved is delivered to the listener as onRouteRemoved.
                callback.onRouteRemoved(args.service, args.metadata, args.serviceType);
                return true;
            }
            case "searchComplete":
                // readExplorerId has already read the message end. The id is null when field 1 is
                // absent.
                callback.onSearchComplete(readExplorerId(input));
                return true;
            case "discoveryComplete":
                callback.onDiscoveryComplete(readExplorerId(input));
                // Type byte 2 is Thrift's REPLY. Echoing the request's seqid lets the caller match
                // this reply to its request.
                output.writeMessageBegin(new TMessage(message.name, (byte) 2, message.seqid));
                new ResultStruct(26).write(output);
                output.writeMessageEnd();
                // The flush sends the reply now instead of leaving it buffered in the transport.
                output.getTransport().flush();
                return true;
            default:
                // Byte 12 is Thrift's STRUCT type. The unread argument struct is skipped so the
                // stream lines up with the next message.
                TProtocolUtil.skip(input, (byte) 12);
                input.readMessageEnd();
                // Byte 3 is Thrift's EXCEPTION type. Code 1 in TApplicationException is
                // UNKNOWN_METHOD.
                output.writeMessageBegin(new TMessage(message.name, (byte) 3, message.seqid));
                new TApplicationException(1, "Invalid method name: '" + message.name + "'").write(output);
                output.writeMessageEnd();
                output.getTransport().flush();
                // true is returned even for an unknown name, since the error reply has been
                // written.
                return true;
        }
    }

    /** The arguments of searchComplete and discoveryComplete: the explorer id in field 1. */
    private static String readExplorerId(TProtocol input) throws TException
    {
        String explorerId = null;
        input.readStructBegin();
        // A field of type 0 is STOP and ends the struct. Type 11 is STRING, so a field 1 of any
        // other type is skipped, not read.
        for (TField field = input.readFieldBegin(); field.type != 0; field = input.readFieldBegin()) {
            if (field.id == 1 && field.type == 11) {
                // If field 1 appears twice, the later value replaces the earlier one.
                explorerId = input.readString();
            } else {
                TProtocolUtil.skip(input, field.type);
            }
            input.readFieldEnd();
        }
        input.readStructEnd();
        // The message is ended here, so callers must not call readMessageEnd again.
        input.readMessageEnd();
        return explorerId;
    }
}
