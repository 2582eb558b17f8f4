/*
 * Three constants, and like any Java enum each is one instance compared by identity.
 */
package lookup;

/** Why a name is looked up, for lookup tracking. */
public enum LookupLocation {
    FROM_DESERIALIZATION,
    FROM_REFLECTION,
    NO_LOCATION
}
