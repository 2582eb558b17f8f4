package callbacks;

import core.FunctionBase;

/**
 * Callback taking one argument and returning a result.
 */
public interface Invoker1 extends FunctionBase {
   Object invoke(Object arg1);
}
