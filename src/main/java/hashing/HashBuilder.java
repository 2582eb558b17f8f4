package hashing;

import app.device.Capabilities;

public class HashBuilder
{
    public Object hash;

    public void putBoolean(boolean arg0)
    {
        throw new UnsupportedOperationException("HashBuilder.putBoolean is not part of this build");
    }

    public void putObject(String arg0)
    {
        throw new UnsupportedOperationException("HashBuilder.putObject is not part of this build");
    }

    public void putInt(int arg0)
    {
        throw new UnsupportedOperationException("HashBuilder.putInt is not part of this build");
    }
    public int total;

    public void appendPresence(boolean arg0)
    {
        throw new UnsupportedOperationException("HashBuilder.appendPresence is not part of this build");
    }

    public void append(String arg0)
    {
        throw new UnsupportedOperationException("HashBuilder.append is not part of this build");
    }

    public void append(Capabilities arg0)
    {
        throw new UnsupportedOperationException("HashBuilder.append is not part of this build");
    }
}
