package com.amazon.whisperlink.service.fling.media;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocolUtil;

import org.apache.thrift.protocol.TProtocol;

/**
 * The error a Fling player answers a call with; field 1 of the struct carries its message.
 */
public final class SimplePlayerException extends Exception {
    public String message;

    @Override
    public String getMessage() {
        return message;
    }

    // Reads the exception struct from a reply.
    public final void a(TProtocol input) throws TException {
        input.readStructBegin();
        while (true) {
            TField field = input.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            if (field.id == 1 && field.type == 11) {
                message = input.readString();
            } else {
                TProtocolUtil.skip(input, field.type);
            }
            input.readFieldEnd();
        }
        input.readStructEnd();
    }
}
