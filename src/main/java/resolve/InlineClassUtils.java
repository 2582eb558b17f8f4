/*
 * Answers inline-class questions by checking kind numbers through DeclarationKinds, so a
 * declaration with no kind never counts as inline.
 */
package resolve;

import descriptors.Declaration;
import descriptors.PropertyDecl;

/** Questions about inline (value) classes. */
public final class InlineClassUtils {
    private InlineClassUtils() {}

    /** Inline classes have kind 7. */
    public static boolean isInlineClass(Declaration declaration) {
        return DeclarationKinds.isKind(declaration, 7);
    }

    /** Whether the property is the underlying property of an inline class. */
    public static boolean isInlineClassProperty(PropertyDecl property) {
        // Checks the containing declaration, not the property itself, so any property declared in
        // a kind-7 declaration qualifies.
        return isInlineClass(property.containingDeclaration());
    }
}
