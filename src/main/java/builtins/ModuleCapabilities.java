/*
 * Capability keys are compared by identity; SCOPE_PROVIDER's toString only labels it in output.
 */
package builtins;

/** Keys of the capabilities a module offers. */
public final class ModuleCapabilities {
    public static final Object SCOPE_PROVIDER = new Object() {
        @Override
        public String toString() {
            return "ScopeProvider";
        }
    };

    private ModuleCapabilities() {}
}
