package metric;

import app.device.EnumLite;

public class LabelValueType
{
    public static EnumLite STRING;
    public static EnumLite BOOL;
    public static EnumLite INT64;
}
