package app.fling;

public class SetMediaSourceArgs
{
    public Object sourceField;
    public Object metadataField;
    public Object firstFlagField;
    public Object secondFlagField;
    public Object infoField;
}
