// Stand-in for binaryprefs' value encryption (binaryprefs is not served).
package encoding;

public interface ValueEncoder {
}
