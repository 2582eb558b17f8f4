/*
 * An empty class with no fields or methods of its own.
 */
package service;

public class DiscoveryBase
{
}
