/*
 * A single-constant enum, so any d_2 value is FROM_BUILTINS.
 */
package y9;

/** Where a name lookup comes from when no source location applies. */
public enum d_2 {
    FROM_BUILTINS
}
