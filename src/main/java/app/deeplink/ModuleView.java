/*
 * Subclass that inherits EntryResolver's resolve, which returns the entry unchanged.
 */
package app.deeplink;

public class ModuleView extends app.deeplink.EntryResolver
{
}
