/*
 * Four boxed Integer fields, each null until a caller assigns it.
 */
package settings;

public class EjectionSettings
{
    public Integer minimumHosts;
    public Integer requestVolume;
    public Integer threshold;
    public Integer enforcementPercentage;
}
