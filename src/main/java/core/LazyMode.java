/*
 * An enum whose ordinals follow declaration order: SYNCHRONIZED 0, PUBLICATION 1, NONE 2.
 */
package core;

/** How a lazy value guards its first computation (Kotlin's LazyThreadSafetyMode). */
public enum LazyMode {
    SYNCHRONIZED, PUBLICATION, NONE
}
