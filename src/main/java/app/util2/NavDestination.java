/*
 * An empty class with no state or behaviour of its own.
 */
package app.util2;

public class NavDestination
{
}
