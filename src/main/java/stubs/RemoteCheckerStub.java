/*
 * Serves one Thrift call each time check runs. It reads the call header and the argument struct,
 * dispatches on the method name to the DeviceManagerService, and writes either a REPLY carrying
 * the result or an EXCEPTION for a name it does not know. Every method takes the same single
 * argument, the string in field 1, so the arguments are parsed once before dispatch. The reply
 * repeats the call's name and sequence id so the caller can match it to its request.
 */
package stubs;

import app.device.DeviceInfo;
import app.device.ServiceInfo;
import app.device.ServiceSummary;
import discovery.DeviceManagerService;
import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import rpc.RemoteChecker;

/** The device manager's call processor: reads a call, asks the service, writes its reply. */
public class RemoteCheckerStub implements RemoteChecker
{
    public final DeviceManagerService service;
    public final int kind;

    public RemoteCheckerStub(DeviceManagerService arg0, int arg1)
    {
        this.service = arg0;
        this.kind = arg1;
    }

    @Override
    public boolean check(TProtocol input, TProtocol output) throws TException
    {
        TMessage call = input.readMessageBegin();
        String sid = null;
        input.readStructBegin();
        // The struct ends at a STOP field. Any field other than a string with id 1 is skipped, so
        // extra or mistyped fields do not break parsing. If field 1 is absent, sid stays null and
        // is passed on as null.
        for (TField field = input.readFieldBegin(); field.type != TType.STOP; field = input.readFieldBegin()) {
            if (field.id == 1 && field.type == TType.STRING) {
                sid = input.readString();
            } else {
                TProtocolUtil.skip(input, field.type);
            }
            input.readFieldEnd();
        }
        input.readStructEnd();
        input.readMessageEnd();
        Object result;
        // The arguments are fully read before this switch, so the input sits at the next message
        // even when the name is unknown.
        switch (call.name) {
            case "getFullDeviceInfo": result = service.getFullDeviceInfo(); break;
            case "getDefaultService": result = service.getDefaultService(); break;
            case "getLocalService": result = service.getLocalService(sid); break;
            case "getDeviceServices": result = service.getDeviceServices(); break;
            case "getDeviceServicesBySid": result = service.getDeviceServicesBySid(sid); break;
            default:
                // An unknown name still gets an answer with the same sequence id, and check
                // returns true as it does for a known call.
                output.writeMessageBegin(new TMessage(call.name, org.apache.thrift.protocol.TMessageType.EXCEPTION, call.seqid));
                new TApplicationException(TApplicationException.UNKNOWN_METHOD, "Invalid method name: '" + call.name + "'").write(output);
                output.writeMessageEnd();
                output.getTransport().flush();
                return true;
        }
        output.writeMessageBegin(new TMessage(call.name, org.apache.thrift.protocol.TMessageType.REPLY, call.seqid));
        output.writeStructBegin(new TStruct(call.name + "_result"));
        // A null result writes no success field, which leaves the result struct empty.
        if (result != null) {
            output.writeFieldBegin(new TField("success", TType.STRUCT, (short) 0));
            // Any result that is neither a DeviceInfo nor a ServiceInfo is cast to ServiceSummary.
            if (result instanceof DeviceInfo) {
                ((DeviceInfo) result).write(output);
            } else if (result instanceof ServiceInfo) {
                ((ServiceInfo) result).write(output);
            } else {
                ((ServiceSummary) result).write(output);
            }
            output.writeFieldEnd();
        }
        output.writeFieldStop();
        output.writeStructEnd();
        output.writeMessageEnd();
        // Flushing sends the reply now instead of leaving it in the transport's buffer.
        output.getTransport().flush();
        return true;
    }

}
