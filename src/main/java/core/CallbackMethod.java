/*
 * Two constants named after the callbacks; servicesUpdate is ordinal 0 and refreshComplete is 1.
 */
package core;

/** The discovery callback calls. */
public enum CallbackMethod {
    servicesUpdate,
    refreshComplete
}
