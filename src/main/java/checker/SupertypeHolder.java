/*
 * Carries a type's supertypes as a lazy value that callers read and assign through one public
 * field.
 */
package checker;

import core.LazyValue;

/** A type's supertypes, computed lazily. */
public class SupertypeHolder {
    public LazyValue supertypes;
}
