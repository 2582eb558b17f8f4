/*
 * Declares no members, so instances carry no state.
 */
package discovery;

public class DeviceStore
{
}
