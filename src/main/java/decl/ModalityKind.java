/*
 * Ordinals follow declaration order: FINAL 0, SEALED 1, OPEN 2, ABSTRACT 3.
 */
package decl;

/** The modality of a class (Kotlin's Modality). */
public enum ModalityKind {
    FINAL, SEALED, OPEN, ABSTRACT
}
