/*
 * Gives a no-argument Kotlin function type its own interface name and adds no members.
 */
package app.locking;

import kotlin.jvm.functions.Function0;

public interface ScopedAction extends Function0 {
}
