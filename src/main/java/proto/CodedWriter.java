package proto;

public class CodedWriter
{

    public void writeTag(int arg0, int arg1)
    {
        throw new UnsupportedOperationException("CodedWriter.writeTag is not part of this build");
    }

    public void writeMessage(int arg0, ProtoMessage arg1)
    {
        throw new UnsupportedOperationException("CodedWriter.writeMessage is not part of this build");
    }

    public void writeVarint(int arg0)
    {
        throw new UnsupportedOperationException("CodedWriter.writeVarint is not part of this build");
    }
}
