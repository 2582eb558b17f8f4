// Stand-in for binaryprefs' transaction element (binaryprefs is not served): one key, what to do
// with it (2 update, 3 remove) and its encoded value.
package storage;

public final class PrefsEntry {
    public static final byte[] EMPTY_VALUE = new byte[0];

    public final String key;
    public final int action;
    public final byte[] value;

    public PrefsEntry(String key, int action, byte[] value) {
        this.key = key;
        this.action = action;
        this.value = value;
    }
}
