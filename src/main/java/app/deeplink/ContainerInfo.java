/*
 * Class with no members, usable only as a type or as a marker instance.
 */
package app.deeplink;

public class ContainerInfo
{
}
