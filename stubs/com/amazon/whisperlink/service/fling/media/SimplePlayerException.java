// Stand-in for Amazon WhisperLink Fling: SimplePlayerException, the error struct a player call returns.
package com.amazon.whisperlink.service.fling.media;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;

public class SimplePlayerException extends TException
{
    /** The player's message, field 1 of the struct. */
    public String message;

    @Override
    public String getMessage()
    {
        return message;
    }

    /** Reads the struct: field 1 (string) is the message, every other field is skipped. */
    public void read(final TProtocol protocol) throws TException
    {
        protocol.readStructBegin();
        while (true) {
            final TField field = protocol.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            if (field.id == 1 && field.type == 11) {
                message = protocol.readString();
            } else {
                TProtocolUtil.skip(protocol, field.type);
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
    }
}
