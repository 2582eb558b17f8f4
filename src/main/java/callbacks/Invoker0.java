/*
 * Declares a callback type that takes no arguments and returns an Object.
 */
package callbacks;

import kotlin.Function;

public interface Invoker0 extends Function {
   Object invoke();
}
