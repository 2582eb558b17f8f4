/*
 * A marker interface with no methods to implement.
 */
package fetch;

public interface DataAdapter
{
}
