/*
 * An empty class that declares no fields, methods or constructors of its own.
 */
package exec;

public class ExecutionContext
{
}
