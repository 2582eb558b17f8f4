/*
 * An empty marker interface in the provider package that declares no methods.
 */
package provider;

public interface TransportProvider
{
}
