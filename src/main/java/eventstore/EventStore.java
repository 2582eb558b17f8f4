/*
 * An empty class that declares no fields or methods of its own.
 */
package eventstore;

public class EventStore
{
}
