/*
 * Declares no members, so it serves only as a type to implement or refer to.
 */
package app.device;

public interface SettingsParser
{
}
