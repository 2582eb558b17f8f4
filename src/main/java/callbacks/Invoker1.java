/*
 * Declares a callback type that takes one Object argument and returns an Object.
 */
package callbacks;

import kotlin.Function;

public interface Invoker1 extends Function {
   Object invoke(Object arg1);
}
