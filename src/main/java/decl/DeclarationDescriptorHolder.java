/*
 * Exposes a declaration's annotations as one AnnotationsSet through a single getter.
 */
package decl;

import annotations.AnnotationsSet;

/** A declaration with annotations. */
public interface DeclarationDescriptorHolder {
    AnnotationsSet getAnnotations();
}
