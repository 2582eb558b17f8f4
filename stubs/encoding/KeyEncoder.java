// Stand-in for binaryprefs' key encryption (binaryprefs is not served).
package encoding;

public interface KeyEncoder {
}
