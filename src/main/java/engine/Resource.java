/*
 * An empty class that declares no fields or methods of its own.
 */
package engine;

public class Resource
{
}
