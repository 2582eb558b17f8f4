/*
 * Declares a callback type that takes two Object arguments and returns an Object.
 */
package callbacks;

import kotlin.Function;

public interface Invoker2 extends Function {
   Object invoke(Object arg1, Object arg2);
}
