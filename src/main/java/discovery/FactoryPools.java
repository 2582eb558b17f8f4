/*
 * Holds one static shared resetter, which is null until something assigns it.
 */
package discovery;

public class FactoryPools
{
    public static app.device.SharedCallback defaultResetter;
}
