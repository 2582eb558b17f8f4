/*
 * Declares a callback type that takes four Object arguments and returns an Object.
 */
package callbacks;

import kotlin.Function;

public interface Invoker4 extends Function {
   Object invoke(Object arg1, Object arg2, Object arg3, Object arg4);
}
