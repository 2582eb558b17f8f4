/*
 * Tests a single bit of an int flag word.
 */
package signatures;

/** Flags of serialized properties. */
public final class SignatureFlags {
    /** The bit saying a companion property's field was moved to the outer class. */
    public static final int MOVED_FROM_COMPANION = 1 << 20;

    private SignatureFlags() {}

    public static boolean isMovedFromCompanion(int protoFlags) {
        // Bit 20 is 0x100000: flags 0x100001 give true, and flags 0x0FFFFF give false.
        return (protoFlags & MOVED_FROM_COMPANION) != 0;
    }
}
