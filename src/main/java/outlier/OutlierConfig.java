package outlier;

import settings.EjectionSettings;

public class OutlierConfig
{
    public boolean successRateEjection;
    public boolean failurePercentageEjection;
    public Object maxEjectionPercent;
}
