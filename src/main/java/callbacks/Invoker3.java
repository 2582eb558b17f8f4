/*
 * Declares a callback type that takes three Object arguments and returns an Object.
 */
package callbacks;

import kotlin.Function;

public interface Invoker3 extends Function {
   Object invoke(Object arg1, Object arg2, Object arg3);
}
