// Stand-in for binaryprefs' file adapter interface (binaryprefs is not served).
package files;

public interface FileStoreRef {
}
