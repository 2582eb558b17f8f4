/*
 * Joins the DeepLinkBuilder base with the DiscoveryManager interface and adds no members of its
 * own.
 */
package registry;

public class DiscoveryClient extends base.DeepLinkBuilder implements core.DiscoveryManager
{
}
