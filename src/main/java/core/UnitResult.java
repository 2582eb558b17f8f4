/*
 * Exposes Kotlin's Unit singleton to Java callers as a static field.
 */
package core;

import kotlin.Unit;

/** The unit result. */
public final class UnitResult {
    public static final Unit instance = Unit.INSTANCE;

    private UnitResult() {
    }
}
