package callbacks;

import core.FunctionBase;

/**
 * Callback taking four arguments and returning a result.
 */
public interface Invoker4 extends FunctionBase {
   Object invoke(Object arg1, Object arg2, Object arg3, Object arg4);
}
