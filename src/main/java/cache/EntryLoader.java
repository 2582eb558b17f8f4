/*
 * An empty class that declares no members.
 */
package cache;

public class EntryLoader
{
}
