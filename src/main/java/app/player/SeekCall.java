/*
 * Sends a Thrift "seek" call carrying an origin and a position over a PlayerClient, then reads the
 * reply from the same client. Success returns null; an exception message, a mismatched sequence
 * id, a SimplePlayerException in the reply or any protocol error is thrown to the caller unchanged
 * through rethrow. The request advances the client's shared seqid, so the reply check relies on no
 * other call using that client in between.
 */
package app.player;

import com.amazon.whisperlink.service.fling.media.SimplePlayerException;

import org.apache.thrift.TApplicationException;

import playerservice.PlayerClient;
import playerservice.SeekArgs;
import playerservice.SeekOrigin;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

public final class SeekCall
implements ClientCallback
{
    public final long position;
    /**
     * Always 1, since the only constructor sets it, which selects SeekOrigin.PRIMARY; any other
     * value would map to SECONDARY.
     */
    public final int origin;

    public SeekCall(final long position) {
        this.origin = 1;
        this.position = position;
    }

    @Override
    public final Object invokeClient(final PlayerClient playerClient) {
        try {
            final SeekOrigin seekOrigin = (this.origin == 1) ? SeekOrigin.PRIMARY : SeekOrigin.SECONDARY;
            final TMessage thriftMessage = new TMessage("seek", (byte)1, ++playerClient.seqid);
            final TProtocol output = playerClient.outputProtocol;
            output.writeMessageBegin(thriftMessage);
            output.writeStructBegin(new TStruct("seek_args"));
            // The origin goes on the wire as its enum's integer value in an i32 field.
            output.writeFieldBegin(SeekArgs.ORIGIN_FIELD);
            output.writeI32(seekOrigin.value);
            output.writeFieldEnd();
            output.writeFieldBegin(SeekArgs.POSITION_FIELD);
            // The position is sent unchanged as a 64-bit field.
            output.writeI64(this.position);
            output.writeFieldEnd();
            output.writeFieldStop();
            output.writeStructEnd();
            output.writeMessageEnd();
            output.getTransport().flush();
            final TProtocol input = playerClient.inputProtocol;
            final TMessage reply = input.readMessageBegin();
            // message type 3: the server answered with an exception
            if (reply.type == 3) {
                final TApplicationException error = TApplicationException.read(input);
                input.readMessageEnd();
                throw error;
            }
            // A reply whose sequence id differs from the one just sent is rejected before its body
            // is read.
            if (reply.seqid != playerClient.seqid) {
                throw new TApplicationException(4, "seek failed: out of sequence response");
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
                    // Seek has no result value, so success is reported as null.
                    return null;
                }
                // field 1 is the player exception, sent as a struct (type 12)
                if (field.id != 1) {
                    // Unknown field ids, and a field 1 whose type is not a struct, are skipped so
                    // decoding continues.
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
        catch (final Throwable thrown) {
            // Catching Throwable routes the exceptions thrown above and any transport failure
            // through rethrow with their original type.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The erased cast throws the original object unchanged; the declared RuntimeException
        // return exists only so the caller can write throw.
        throw (T) thrown;
    }
}
