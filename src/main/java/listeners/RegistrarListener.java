/*
 * Extends discovery.DiscoveryListener and adds one public mutable owner field typed Object.
 */
package listeners;

public class RegistrarListener extends discovery.DiscoveryListener
{
    public Object owner;
}
