/*
 * Declares no fields or methods, so it serves only as a named type.
 */
package registry;

public class DeviceLookup
{
}
