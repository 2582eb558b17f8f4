package store;

public class DeviceStore
{

    public static String concat(StringBuilder arg0, int arg1, String arg2)
    {
        throw new UnsupportedOperationException("DeviceStore.concat is not part of this build");
    }
}
