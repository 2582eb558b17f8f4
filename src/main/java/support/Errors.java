/*
 * fail always throws and never returns normally.
 */
package support;

public class Errors
{

    /** Throws the failure it is given: a throwable as itself (checked ones wrapped), anything else as its text. */
    public static void fail(Object arg0)
    {
        // Unchecked throwables are rethrown unchanged, so their type and stack trace survive.
        if (arg0 instanceof RuntimeException) {
            throw (RuntimeException) arg0;
        }
        if (arg0 instanceof Error) {
            throw (Error) arg0;
        }
        // A checked throwable becomes the cause of a RuntimeException. Anything else, null
        // included, becomes an IllegalStateException whose message is its String.valueOf text,
        // such as "null".
        throw arg0 instanceof Throwable ? new RuntimeException((Throwable) arg0) : new IllegalStateException(String.valueOf(arg0));
    }
}
