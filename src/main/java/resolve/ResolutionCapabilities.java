/*
 * Holds one key object compared by identity, since equals is not overridden; toString only gives
 * it a readable name.
 */
package resolve;

/** Capability keys of a module used during resolution. */
public final class ResolutionCapabilities {
    public static final Object RESOLUTION = new Object() {
        @Override
        public String toString() {
            return "Resolution";
        }
    };

    private ResolutionCapabilities() {}
}
