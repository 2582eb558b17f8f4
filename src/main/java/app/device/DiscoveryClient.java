/*
 * Sends discovery events as Thrift calls over outputProtocol. Each call writes a message begin, an
 * args struct with a field for each non-null argument, a stop field, the struct and message ends,
 * and then flushes the transport. serviceAdded, serviceRemoved and searchComplete only send, while
 * discoveryComplete also waits on inputProtocol for a reply. All four methods share seqId and
 * raise it once per call, so calls on one instance must not overlap. The public protocol fields
 * must be set before any call is made.
 */
package app.device;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;

import org.apache.thrift.protocol.TMessage;
import rpc.ClientState;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.transport.TTransport;

public final class DiscoveryClient implements ClientState, DiscoveryService
{
    /**
     * Only discoveryComplete reads this, to get its reply, so it must be positioned at the start
     * of that reply's message.
     */
    public TProtocol inputProtocol;
    public TProtocol outputProtocol;
    /**
     * Holds the last sequence number sent; it is pre-incremented, so the first call sends 1.
     */
    public int seqId;

    @Override
    public final void serviceRemoved(DeviceInfo deviceInfo, ServiceInfo serviceInfo, String s) throws TException {
        int seqId = ++this.seqId;
        TProtocol protocol = this.outputProtocol;
        // Message type 1 is Thrift's CALL type.
        protocol.writeMessageBegin(new TMessage("serviceRemoved", (byte)1, seqId));
        protocol.writeStructBegin(new org.apache.thrift.protocol.TStruct(""));
        // A null argument is left out of the struct rather than written as an empty field, so the
        // receiver sees it as unset.
        if (deviceInfo != null) {
            protocol = this.outputProtocol;
            protocol.writeFieldBegin(ServiceRemovedArgs.SERVICE_FIELD_DESC);
            deviceInfo.write(protocol);
            protocol.writeFieldEnd();
        }
        if (serviceInfo != null) {
            protocol = this.outputProtocol;
            protocol.writeFieldBegin(ServiceRemovedArgs.METADATA_FIELD_DESC);
            serviceInfo.write(protocol);
            protocol.writeFieldEnd();
        }
        if (s != null) {
            // Field 3 is written as a string using the descriptor from ServiceRemovedArgs, whose
            // read method expects the same ids and types.
            this.outputProtocol.writeFieldBegin(ServiceRemovedArgs.SERVICE_TYPE_FIELD_DESC); this.outputProtocol.writeString(s); this.outputProtocol.writeFieldEnd();
        }
        protocol = this.outputProtocol;
        // The stop field is what ends the receiver's field loop, as in ServiceRemovedArgs.read.
        protocol.writeFieldStop(); protocol.writeStructEnd(); protocol.writeMessageEnd();
        // Without this flush, a buffering transport may keep the call unsent.
        protocol.getTransport().flush();
    }
    
    @Override
    public final void discoveryComplete(final String s) {
        // The whole exchange is wrapped because the interface declares no TException for this
        // method, and any failure is rethrown unchanged through sneakyThrow.
        try {
            final int seqId = ++this.seqId;
            final TProtocol outputProtocol = this.outputProtocol;
            outputProtocol.writeMessageBegin(new TMessage("discoveryComplete", (byte)1, seqId));
            outputProtocol.writeStructBegin(new org.apache.thrift.protocol.TStruct(""));
            if (s != null) {
                this.outputProtocol.writeFieldBegin(FieldMetadata.STRING_FIELD_1_ALT); this.outputProtocol.writeString(s); this.outputProtocol.writeFieldEnd();
            }
            this.outputProtocol.writeFieldStop(); this.outputProtocol.writeStructEnd(); this.outputProtocol.writeMessageEnd();
            this.outputProtocol.getTransport().flush();
            final TProtocol inputProtocol = this.inputProtocol;
            // The reply is read right after the flush, so this call blocks until the peer answers.
            final TMessage messageBegin = inputProtocol.readMessageBegin();
            // Type 3 is Thrift's EXCEPTION message: the peer's error is decoded, the message is
            // finished, and then the error is thrown.
            if (messageBegin.type == 3) {
                final TApplicationException a = TApplicationException.read(inputProtocol);
                inputProtocol.readMessageEnd();
                throw a;
            }
            // A reply whose seqid differs from the number just sent fails with
            // TApplicationException type 4, which is a bad sequence id.
            if (messageBegin.seqid != this.seqId) {
                throw new TApplicationException(4, "discoveryComplete failed: out of sequence response");
            }
            // The result body is read only to consume it, and nothing from it is returned.
            final ResultStruct resultStruct = new ResultStruct(26);
            resultStruct.read(inputProtocol);
            inputProtocol.readMessageEnd();
        }
        catch (Throwable undeclared) {
            // The throw keyword here satisfies the compiler's flow checks, because sneakyThrow
            // itself throws and never returns.
            throw sneakyThrow(undeclared);
        }
    }
    
    @Override
    public final void searchComplete(final String s) throws TException {
        // This call sends without reading any reply, unlike discoveryComplete.
        final int seqId = ++this.seqId;
        final TProtocol outputProtocol = this.outputProtocol;
        outputProtocol.writeMessageBegin(new TMessage("searchComplete", (byte)1, seqId));
        outputProtocol.writeStructBegin(new org.apache.thrift.protocol.TStruct(""));
        if (s != null) {
            this.outputProtocol.writeFieldBegin(FieldMetadata.STRING_FIELD_1_THIRD); this.outputProtocol.writeString(s); this.outputProtocol.writeFieldEnd();
        }
        this.outputProtocol.writeFieldStop(); this.outputProtocol.writeStructEnd(); this.outputProtocol.writeMessageEnd();
        this.outputProtocol.getTransport().flush();
    }
    
    @Override
    public final void serviceAdded(final DeviceInfo deviceInfo, final ServiceInfo serviceInfo, final String s) throws TException {
        final int seqId = ++this.seqId;
        final TProtocol protocol = this.outputProtocol;
        // The call uses the ServiceAddedArgs descriptors (1 for the device, 2 for the service
        // info, 3 for the type string), which match ServiceAddedArgs.read.
        protocol.writeMessageBegin(new TMessage("serviceAdded", (byte)1, seqId));
        protocol.writeStructBegin(new org.apache.thrift.protocol.TStruct(""));
        if (deviceInfo != null) {
            final TProtocol outputProtocol = this.outputProtocol;
            outputProtocol.writeFieldBegin(ServiceAddedArgs.SERVICE_FIELD_DESC);
            deviceInfo.write(outputProtocol);
            outputProtocol.writeFieldEnd();
        }
        if (serviceInfo != null) {
            final TProtocol outputProtocol2 = this.outputProtocol;
            outputProtocol2.writeFieldBegin(ServiceAddedArgs.METADATA_FIELD_DESC);
            serviceInfo.write(outputProtocol2);
            outputProtocol2.writeFieldEnd();
        }
        if (s != null) {
            this.outputProtocol.writeFieldBegin(ServiceAddedArgs.SERVICE_TYPE_FIELD_DESC); this.outputProtocol.writeString(s); this.outputProtocol.writeFieldEnd();
        }
        this.outputProtocol.writeFieldStop(); this.outputProtocol.writeStructEnd(); this.outputProtocol.writeMessageEnd();
        this.outputProtocol.getTransport().flush();
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
