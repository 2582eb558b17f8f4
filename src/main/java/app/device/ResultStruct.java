/*
 * Encodes and decodes a Thrift struct that holds no fields, for calls whose arguments or result
 * are empty. kind exists only on the Java side: write ignores it, so every kind looks the same on
 * the wire.
 */
package app.device;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * The argument or result struct of a call that carries no fields (a void result, a call without
 * arguments). kind tells which call it belongs to; every kind is the same empty struct on the wire.
 */
public final class ResultStruct
{
    public final int kind;

    public ResultStruct(final int kind)
    {
        this.kind = kind;
    }

    /** Writes an empty struct: begin, stop field, end. */
    public final void write(final TProtocol protocol) throws TException
    {
        protocol.writeStructBegin(new TStruct(""));
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    /** Reads the struct, skipping every field up to the stop field. */
    public final void read(final TProtocol protocol) throws TException
    {
        protocol.readStructBegin();
        while (true) {
            final TField field = protocol.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            // Any field a peer sends is skipped rather than rejected, so extra fields do not break
            // the read, and readFieldEnd still closes each one.
            TProtocolUtil.skip(protocol, field.type);
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
    }
}
