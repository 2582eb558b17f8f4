/*
 * An empty class that declares no members.
 */
package http;

public class EmptySource
{
}
