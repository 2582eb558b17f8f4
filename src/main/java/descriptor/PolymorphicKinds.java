/*
 * Two constants that tell open polymorphic descriptors from sealed ones.
 */
package descriptor;

/** Kinds of polymorphic serial descriptors. */
public enum PolymorphicKinds {
    OPEN,
    SEALED
}
