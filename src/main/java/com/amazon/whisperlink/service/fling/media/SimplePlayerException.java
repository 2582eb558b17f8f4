/*
 * A Thrift exception whose message and error kind are filled by reading its struct from a reply;
 * getMessage returns the message read from the wire, and it is null until a read sets it.
 */
package com.amazon.whisperlink.service.fling.media;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocolUtil;

import playback.PlayerErrorType;

import org.apache.thrift.protocol.TProtocol;

/**
 * The error a Fling player answers a call with; field 1 of the struct carries its message and
 * field 2, when present, the kind of error (numbered from 1 in PlayerErrorType order).
 */
public final class SimplePlayerException extends TException {
    public String message;
    /**
     * Null when field 2 is absent or its number falls outside the enum.
     */
    public PlayerErrorType errorType;

    @Override
    public String getMessage() {
        return message;
    }

    // Reads the exception struct from a reply.
    public final void a(TProtocol input) throws TException {
        input.readStructBegin();
        while (true) {
            TField field = input.readFieldBegin();
            // Type 0 is the stop marker that ends the struct's fields.
            if (field.type == 0) {
                break;
            }
            // A field must match in both id and type; a known id with an unexpected type is
            // skipped rather than misread.
            if (field.id == 1 && field.type == 11) {
                message = input.readString();
            } else if (field.id == 2 && field.type == 8) {
                int kind = input.readI32();
                // Numbers start at 1, so kind 1 maps to values()[0]; e.g. with three constants,
                // kind 0 or 4 gives null.
                errorType = kind >= 1 && kind <= PlayerErrorType.values().length ? PlayerErrorType.values()[kind - 1] : null;
            } else {
                TProtocolUtil.skip(input, field.type);
            }
            input.readFieldEnd();
        }
        input.readStructEnd();
    }
}
