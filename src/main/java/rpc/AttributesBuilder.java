package rpc;

public class AttributesBuilder
{

    public AttributesBuilder(Attributes arg0)
    {
        throw new UnsupportedOperationException("AttributesBuilder(Attributes) is not part of this build");
    }

    public Object build()
    {
        throw new UnsupportedOperationException("AttributesBuilder.build is not part of this build");
    }
}
