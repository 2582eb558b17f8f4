/*
 * A marker interface that declares no methods to implement.
 */
package messages;

public interface MessageListener
{
}
