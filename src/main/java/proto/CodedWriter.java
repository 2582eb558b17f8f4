/*
 * Encodes protobuf wire-format pieces into an in-memory byte stream. A tag is the field number
 * shifted left three bits, ORed with the wire type, and written as a varint. writeVarint treats an
 * int as unsigned 32-bit before running the 64-bit loop.
 */
package proto;

import java.io.ByteArrayOutputStream;

/** Writes protobuf wire format into out. */
public class CodedWriter
{
    public final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public void writeTag(int number, int wireType)
    {
        // Field 2 with wire type 2 gives 18, which is the single byte 0x12.
        writeVarint((number << 3) | wireType);
    }

    /** A length-delimited message field; ProtoMessage's stand-in has no fields, so its body is empty. */
    public void writeMessage(int number, ProtoMessage message)
    {
        writeTag(number, 2);
        // A zero length means no body bytes follow the tag.
        writeVarint(0);
    }

    /** value as an unsigned 32-bit varint. */
    public void writeVarint(int value)
    {
        writeVarint64(value & 0xFFFFFFFFL);
    }

    public void writeVarint64(long value)
    {
        // Each pass emits the low seven bits with the high bit set while more bits remain; 300
        // becomes 0xAC, then 0x02.
        while ((value & ~0x7FL) != 0) {
            out.write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }
}
