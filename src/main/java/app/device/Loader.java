/*
 * Stateless class with no members beyond its implicit default constructor.
 */
package app.device;

public class Loader
{
}
