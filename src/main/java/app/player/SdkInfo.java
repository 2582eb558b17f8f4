/*
 * Holds one mutable static field, packageName, typed only as Object.
 */
package app.player;

public class SdkInfo
{
    public static Object packageName;
}
