/*
 * Gives a one-argument Kotlin function type its own interface name and adds no members.
 */
package app.locking;

import kotlin.jvm.functions.Function1;

public interface LockHolder extends Function1 {
}
