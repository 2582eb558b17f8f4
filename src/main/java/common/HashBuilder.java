package common;

import app.device.CallbackService;
import app.device.Device;

public class HashBuilder
{
    public Object hash;

    public HashBuilder(int arg0, int arg1, int arg2)
    {
        throw new UnsupportedOperationException("HashBuilder(int, int, int) is not part of this build");
    }

    public void appendFlag(boolean arg0)
    {
        throw new UnsupportedOperationException("HashBuilder.appendFlag is not part of this build");
    }

    public void append(Device arg0)
    {
        throw new UnsupportedOperationException("HashBuilder.append is not part of this build");
    }

    public void append(CallbackService arg0)
    {
        throw new UnsupportedOperationException("HashBuilder.append is not part of this build");
    }

    public void append(String arg0)
    {
        throw new UnsupportedOperationException("HashBuilder.append is not part of this build");
    }

    public HashBuilder()
    {
    }

    public static class Device
    {
    }
}
