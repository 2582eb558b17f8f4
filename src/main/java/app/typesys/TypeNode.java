package app.typesys;

public class TypeNode
{

    public Object attributes()
    {
        throw new UnsupportedOperationException("TypeNode.attributes is not part of this build");
    }
}
