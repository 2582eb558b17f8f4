// Stand-in for Kotlin reflection internals the first commit's merged pieces call: only the called members.
package enhancer;

/** An enhanced type and how many positions of the type tree it covered. */
public final class EnhancementResult {
    public final Object enhancedType;
    public final int subtreeSize;

    public EnhancementResult(Object enhancedType, int subtreeSize) {
        this.enhancedType = enhancedType;
        this.subtreeSize = subtreeSize;
    }
}
