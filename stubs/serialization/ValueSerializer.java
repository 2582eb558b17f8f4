// Stand-in for binaryprefs' serialization strategy (binaryprefs is not served): a pending value
// that turns itself into bytes, and the decoder for stored bytes.
package serialization;

public interface ValueSerializer {
    byte[] serialize();

    interface Decoder {
        Object deserialize(String key, byte[] bytes);
    }
}
