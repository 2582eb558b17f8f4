/*
 * An empty class with no fields or methods.
 */
package appinfo;

public class AppInfo
{
}
