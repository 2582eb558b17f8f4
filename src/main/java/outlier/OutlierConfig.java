/*
 * Holds outlier detection settings in boxed fields, so any setting left unset reads as null.
 */
package outlier;

import settings.EjectionSettings;

public class OutlierConfig
{
    public EjectionSettings successRateEjection;
    public EjectionSettings failurePercentageEjection;
    public Integer maxEjectionPercent;
    /** Nanoseconds an address stays ejected per ejection, and the cap on that time. */
    public Long baseEjectionTime;
    public Long maxEjectionTime;
}
