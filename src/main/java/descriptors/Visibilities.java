/*
 * Five constants that say where a declaration can be seen from.
 */
package descriptors;

/** Declaration visibilities. */
public enum Visibilities {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE,
    LOCAL
}
