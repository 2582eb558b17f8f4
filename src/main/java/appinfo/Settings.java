/*
 * An empty class, held by appinfo.AppContext beside its context.
 */
package appinfo;

public class Settings
{
}
