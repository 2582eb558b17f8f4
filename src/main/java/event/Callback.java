/*
 * A marker interface with no methods to implement.
 */
package event;

public interface Callback
{
}
