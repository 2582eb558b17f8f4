/*
 * A mutable holder of report fields, mostly untyped; source defaults to zero.
 */
package settings;

public class ReportData
{
    public String googleAppId;
    public String deviceModel;
    public Object osBuildVersion;
    public Object osDisplayVersion;
    public Object idProvider;
    public Object buildVersion;
    public Object displayVersion;
    public int source;
    public Object instanceId;
}
