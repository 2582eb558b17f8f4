// Stand-in for binaryprefs' no-op value encryption (binaryprefs is not served): values are stored
// as they are.
package timing;

import encoding.ValueEncoder;

public class FileStorageHandle implements ValueEncoder {
}
