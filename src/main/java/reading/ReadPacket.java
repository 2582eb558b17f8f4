package reading;

public class ReadPacket
{

    public Object remaining()
    {
        throw new UnsupportedOperationException("ReadPacket.remaining is not part of this build");
    }

    public Object release()
    {
        throw new UnsupportedOperationException("ReadPacket.release is not part of this build");
    }
}
