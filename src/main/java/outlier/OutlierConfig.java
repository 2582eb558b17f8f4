package outlier;

import settings.EjectionSettings;

public class OutlierConfig
{
    public EjectionSettings successRateEjection;
    public EjectionSettings failurePercentageEjection;
    public Integer maxEjectionPercent;
}
