/*
 * Holds one static, mutable field that stays null until it is assigned.
 */
package factories;

public class FactoryPools
{
    public static app.device.SharedCallback defaultResetter;
}
