/*
 * Holds a shared identity EntryTransform: apply and revert both return the very array they were
 * given.
 */
package transforms;

import entrytransform.EntryTransform;

public final class EntryTransforms {
    /** Stores value bytes as they are. */
    public static final EntryTransform DEFAULT = new EntryTransform() {
        @Override
        public byte[] apply(byte[] bytes) {
            return bytes;
        }

        @Override
        public byte[] revert(byte[] bytes) {
            return bytes;
        }
    };

    /**
     * The private constructor prevents instances.
     */
    private EntryTransforms() {
    }
}
