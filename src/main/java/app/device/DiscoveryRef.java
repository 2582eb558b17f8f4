/*
 * Class with no fields or methods; its instances carry no state.
 */
package app.device;

public class DiscoveryRef
{
}
