/*
 * An empty class in the providers package with no members.
 */
package providers;

public class ProviderSource
{
}
