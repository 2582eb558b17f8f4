/*
 * Tests a declaration's kind number through the Kinded interface. A declaration that does not
 * implement it matches no kind.
 */
package resolve;

import descriptors.Declaration;

/** Kinds of declarations: 1 class, 2 interface, 3 enum, 4 object, 5 annotation class, 6 companion. */
public final class DeclarationKinds {
    private DeclarationKinds() {}

    /** Declarations that know their kind. */
    public interface Kinded {
        int kind();
    }

    public static boolean isKind(Declaration declaration, int kind) {
        // instanceof is false for null, so a null declaration gives false instead of throwing.
        return declaration instanceof Kinded && ((Kinded) declaration).kind() == kind;
    }

    public static boolean isCompanion(Declaration declaration) {
        return isKind(declaration, 6);
    }
}
