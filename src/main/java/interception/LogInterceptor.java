/*
 * An empty class with no state or behaviour of its own.
 */
package interception;

public class LogInterceptor
{
}
