package settings;

public class ReportData
{
    public Object googleAppId;
    public Object deviceModel;
    public Object osBuildVersion;
    public Object osDisplayVersion;
    public Object idProvider;
    public Object buildVersion;
    public Object displayVersion;
    public Object source;
    public Object instanceId;
}
