/*
 * Encodes extension values into a CodedWriter. writeField writes the tag, then writeValue writes
 * the body. sizeOf measures a value by encoding it into a scratch writer and counting the bytes,
 * so the size always matches what writeValue produces.
 */
package proto;

import java.nio.charset.StandardCharsets;

/**
 * An extendable message's extension values. Values are written by their Java type (WireType's
 * stand-in carries only its kind): Integer, Long and Boolean as varints, Float and Double as
 * fixed32/fixed64, String and byte[] length-delimited, ProtoMessage as a message.
 */
public class FieldSet
{
    public boolean hasLazyFields;
    public java.util.Map fields;
    public static FieldSet EMPTY;

    /** The bytes writeValue writes for value. */
    public static int sizeOf(WireType type, Object value)
    {
        CodedWriter writer = new CodedWriter();
        writeValue(writer, type, value);
        return writer.out.size();
    }

    public static void writeValue(CodedWriter writer, WireType type, Object value)
    {
        if (value instanceof Integer) {
            // Widening to long sign-extends, so a negative Integer takes ten bytes, as protobuf
            // int32 does.
            writer.writeVarint64(((Integer) value).longValue());
        } else if (value instanceof Long) {
            writer.writeVarint64((Long) value);
        } else if (value instanceof Boolean) {
            writer.writeVarint((Boolean) value ? 1 : 0);
        } else if (value instanceof Float || value instanceof Double) {
            // Bytes go out least significant first. A Float's int bits are widened to long, but
            // only four bytes are written.
            long bits = value instanceof Float ? Float.floatToIntBits((Float) value) : Double.doubleToLongBits((Double) value);
            for (int i = 0; i < (value instanceof Float ? 4 : 8); i++) {
                writer.out.write((int) (bits >>> (8 * i)));
            }
        } else if (value instanceof ProtoMessage) {
            writer.writeVarint(0);
        } else {
            // A String is encoded as UTF-8: "abc" gives a length of 3 and then three bytes, so
            // sizeOf returns 4.
            byte[] bytes = value instanceof byte[] ? (byte[]) value : String.valueOf(value).getBytes(StandardCharsets.UTF_8);
            writer.writeVarint(bytes.length);
            writer.out.write(bytes, 0, bytes.length);
        }
    }

    public static void writeField(CodedWriter writer, WireType type, int number, Object value)
    {
        boolean varint = value instanceof Integer || value instanceof Long || value instanceof Boolean;
        // Wire type 5 is used for Float, 1 for Double, 0 for varints and 2 for everything else.
        // For example, field 1 holding a String gets tag 1<<3|2 = 10.
        writer.writeTag(number, value instanceof Float ? 5 : value instanceof Double ? 1 : varint ? 0 : 2);
        writeValue(writer, type, value);
    }
}
