package callbacks;

import core.FunctionBase;

/**
 * Callback taking two arguments and returning a result.
 */
public interface Invoker2 extends FunctionBase {
   Object invoke(Object arg1, Object arg2);
}
