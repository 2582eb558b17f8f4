/*
 * An empty class with no members of its own.
 */
package holders;

public class HolderSource
{
}
