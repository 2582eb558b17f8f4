package callbacks;

import core.FunctionBase;

/**
 * Callback taking three arguments and returning a result.
 */
public interface Invoker3 extends FunctionBase {
   Object invoke(Object arg1, Object arg2, Object arg3);
}
