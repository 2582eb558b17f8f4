/*
 * Performs one synchronous Thrift request on a PlayerClient and decodes the reply: kind 0 sends an
 * argument-less "stop" call and returns null, and any other kind sends "getStatus" and returns the
 * DeviceStatus converted by PlayerDevice.toDeviceProto. Both paths advance the client's shared
 * seqid, write and flush the request, then read the reply from the same client. Exception messages
 * and replies with a mismatched sequence id are rejected. A SimplePlayerException from the player
 * or any protocol error reaches the caller unchanged through rethrow, without being declared.
 */
package app.player;

import com.amazon.whisperlink.service.fling.media.SimplePlayerException;

import org.apache.thrift.TApplicationException;

import playerservice.PlayerClient;
import playback.DeviceStatus;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

public final class PlayerControlCall
implements ClientCallback
{
    public final PlayerDevice client;
    /**
     * Selects the request: 0 is stop, every other value is getStatus.
     */
    public final int kind;

    public PlayerControlCall(final PlayerDevice client, final int n) {
        this.kind = n;
        this.client = client;
    }

    @Override
    public final Object invokeClient(final PlayerClient playerClient) {
        try {
            // The case 0 loop leaves only by return or throw, so control never falls through into
            // the default case.
            switch (this.kind) {
                case 0: {
                    // Message type 1 marks a Thrift call; seqid is incremented first so that the
                    // reply check below compares against this request's id.
                    final TMessage thriftMessage = new TMessage("stop", (byte)1, ++playerClient.seqid);
                    final TProtocol output = playerClient.outputProtocol;
                    output.writeMessageBegin(thriftMessage);
                    output.writeStructBegin(new TStruct("stop_args"));
                    // stop_args has no fields, so the struct holds only its stop marker.
                    output.writeFieldStop();
                    output.writeStructEnd();
                    output.writeMessageEnd();
                    // Flushing sends the buffered request before the reply is read from the input
                    // protocol.
                    output.getTransport().flush();
                    final TProtocol input = playerClient.inputProtocol;
                    final TMessage reply = input.readMessageBegin();
                    // message type 3: the server answered with an exception
                    if (reply.type == 3) {
                        final TApplicationException error = TApplicationException.read(input);
                        input.readMessageEnd();
                        throw error;
                    }
                    // Another call on the same client between this send and read would advance
                    // seqid and make this check fail.
                    if (reply.seqid != playerClient.seqid) {
                        throw new TApplicationException(4, "stop failed: out of sequence response");
                    }
                    input.readStructBegin();
                    SimplePlayerException ex = null;
                    while (true) {
                        final TField field = input.readFieldBegin();
                        final byte fieldType = field.type;
                        // field type 0 ends the struct
                        if (fieldType == 0) {
                            input.readStructEnd();
                            input.readMessageEnd();
                            if (ex != null) {
                                throw ex;
                            }
                            // Stop has no result value, so success is reported as null.
                            return null;
                        }
                        // field 1 is the player exception, sent as a struct (type 12)
                        if (field.id != 1) {
                            // Unknown field ids, and a field 1 whose type is not a struct, are
                            // skipped rather than failing the decode.
                            TProtocolUtil.skip(input, fieldType);
                        }
                        else if (fieldType == 12) {
                            ex = new SimplePlayerException();
                            ex.a(input);
                        }
                        else {
                            TProtocolUtil.skip(input, fieldType);
                        }
                        input.readFieldEnd();
                    }
                }
                default: {
                    final TMessage thriftMessage = new TMessage("getStatus", (byte)1, ++playerClient.seqid);
                    final TProtocol output = playerClient.outputProtocol;
                    output.writeMessageBegin(thriftMessage);
                    output.writeStructBegin(new TStruct("getStatus_args"));
                    output.writeFieldStop();
                    output.writeStructEnd();
                    output.writeMessageEnd();
                    output.getTransport().flush();
                    final TProtocol input = playerClient.inputProtocol;
                    final TMessage reply = input.readMessageBegin();
                    if (reply.type == 3) {
                        final TApplicationException error = TApplicationException.read(input);
                        input.readMessageEnd();
                        throw error;
                    }
                    if (reply.seqid != playerClient.seqid) {
                        throw new TApplicationException(4, "getStatus failed: out of sequence response");
                    }
                    input.readStructBegin();
                    DeviceStatus status = null;
                    SimplePlayerException ex = null;
                    while (true) {
                        final TField field = input.readFieldBegin();
                        final byte fieldType = field.type;
                        if (fieldType == 0) {
                            input.readStructEnd();
                            input.readMessageEnd();
                            // A result wins over an exception if both are present; e.g. a reply
                            // holding only field 1 throws the decoded SimplePlayerException, and a
                            // reply with neither field throws the unknown-result error.
                            if (status != null) {
                                return PlayerDevice.toDeviceProto(status);
                            }
                            if (ex != null) {
                                throw ex;
                            }
                            throw new TApplicationException(5, "getStatus failed: unknown result");
                        }
                        // field 0 is the result, field 1 the player exception
                        final short fieldId = field.id;
                        if (fieldId != 0) {
                            if (fieldId != 1) {
                                TProtocolUtil.skip(input, fieldType);
                            }
                            else if (fieldType == 12) {
                                ex = new SimplePlayerException();
                                ex.a(input);
                            }
                            else {
                                TProtocolUtil.skip(input, fieldType);
                            }
                        }
                        else if (fieldType == 12) {
                            // Field 0 is read as the status only when it is a struct; any other
                            // type is skipped, leaving status null.
                            status = new DeviceStatus();
                            status.read(input);
                        }
                        else {
                            TProtocolUtil.skip(input, fieldType);
                        }
                        input.readFieldEnd();
                    }
                }
            }
        }
        catch (final Throwable thrown) {
            // Catching Throwable routes the exceptions thrown above and any transport failure
            // through rethrow with their original type.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original Throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(...) so the compiler
        // sees that path end.
        throw (T) thrown;
    }
}
