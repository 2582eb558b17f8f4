/*
 * Empty class: it declares no members beyond Object's.
 */
package app.mdns;

public class MdnsResolver
{
}
