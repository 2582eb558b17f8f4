package settings;

public class EjectionSettings
{
    public boolean minimumHosts;
    public Object requestVolume;
    public double threshold;
    public Object enforcementPercentage;
}
