/*
 * Wraps a Kotlin Function0 that computes the built-ins settings, in a public mutable field.
 */
package platform;

import kotlin.jvm.functions.Function0;

/** JVM built-ins: the settings are computed once, from the computation set at start. */
public final class JvmBuiltIns {
    public Function0 settingsComputation;

    public JvmBuiltIns(Function0 settingsComputation) {
        this.settingsComputation = settingsComputation;
    }
}
