/*
 * Holds a shared identity NameTransform: apply and revert both return the very string they were
 * given.
 */
package transforms;

import nametransform.NameTransform;

public final class NameTransforms {
    /** Stores keys as they are. */
    public static final NameTransform DEFAULT = new NameTransform() {
        @Override
        public String apply(String name) {
            return name;
        }

        @Override
        public String revert(String name) {
            return name;
        }
    };

    /**
     * The private constructor prevents instances.
     */
    private NameTransforms() {
    }
}
