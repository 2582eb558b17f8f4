package app.player;

public class SdkInfo
{
    public Object packageName;
}
