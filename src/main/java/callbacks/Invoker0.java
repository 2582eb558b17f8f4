package callbacks;

import core.FunctionBase;

/**
 * Callback taking no arguments and returning a result.
 */
public interface Invoker0 extends FunctionBase {
   Object invoke();
}
