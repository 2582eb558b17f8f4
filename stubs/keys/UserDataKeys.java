// Stand-in for Kotlin reflection internals the first commit's merged pieces call: only the called members.
package keys;

public final class UserDataKeys {
    /** Key of the enhanced-nullability marker in a member's user data. */
    public static final Object ENHANCED_NULLABILITY = "ENHANCED_NULLABILITY";

    private UserDataKeys() {
    }
}
